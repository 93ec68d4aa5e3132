/*
 * A function object that pops the controller's back stack when invoked and ignores the returned
 * result.
 */
package com.valmerix.app.ui.student

import androidx.navigation.NavHostController

internal class PopBackAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
