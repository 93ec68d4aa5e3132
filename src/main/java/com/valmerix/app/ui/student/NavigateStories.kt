/*
 * A function object that navigates the held controller to the "stories" route when invoked.
 */
package com.valmerix.app.ui.student

import androidx.navigation.NavHostController

internal class NavigateStories(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate("stories")
    }
}
