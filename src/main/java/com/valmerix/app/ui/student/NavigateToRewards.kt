/*
 * Navigates to the rewards route when invoked, and is the badges section's action.
 */
package com.valmerix.app.ui.student

import androidx.navigation.NavHostController

internal class NavigateToRewards(private val navController: NavHostController): () -> Unit {
    override fun invoke() {
        navController.navigate("rewards")
    }
}
