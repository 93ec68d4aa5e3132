/*
 * Pops the navigation back stack when invoked, returning to the previous destination.
 */
package com.valmerix.app.ui.student

import androidx.navigation.NavHostController

internal class AttendanceBackAction(private val navController: NavHostController) {
    operator fun invoke() {
        navController.popBackStack()
    }
}
