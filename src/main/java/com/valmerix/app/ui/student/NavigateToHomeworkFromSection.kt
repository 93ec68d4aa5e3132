/*
 * Navigates to the homework route when invoked, and is the homework section's action.
 */
package com.valmerix.app.ui.student

import androidx.navigation.NavHostController

internal class NavigateToHomeworkFromSection(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate("homework")
    }
}
