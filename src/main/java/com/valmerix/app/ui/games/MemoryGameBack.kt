/*
 * Callable object that goes back by popping the navigation back stack.
 */
package com.valmerix.app.ui.games

import androidx.navigation.NavHostController

internal data class MemoryGameBack(private val navController: NavHostController) : () -> Unit {
    override operator fun invoke() { navController.popBackStack() }
}
