/*
 * Navigates back one screen by popping the top entry off the back stack.
 */
package com.valmerix.app.ui.student

import androidx.navigation.NavHostController

internal class StoriesBackAction(
    private val navController: NavHostController,
) : () -> Unit {
    override operator fun invoke() {
        navController.popBackStack()
    }
}
