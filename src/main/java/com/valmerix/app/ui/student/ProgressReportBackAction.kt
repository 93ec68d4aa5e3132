package com.valmerix.app.ui.student

import androidx.navigation.NavHostController

// Navigates back from the progress report.
internal class ProgressReportBackAction(
  private val navController: NavHostController,
) : () -> Unit {
  override fun invoke() {
    // Pops one destination; the Boolean result of popBackStack is ignored, including when nothing
    // is popped.
    navController.popBackStack()
  }
}
