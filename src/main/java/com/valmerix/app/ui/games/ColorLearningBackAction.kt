/*
 * Goes back one screen by popping the current destination off the navigation back stack.
 */
package com.valmerix.app.ui.games

import androidx.navigation.NavHostController

internal class ColorLearningBackAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
