/*
 * Navigates to the homework route when invoked, and is private to this file.
 */
package com.valmerix.app.ui.student

import androidx.navigation.NavHostController

private class NavigateToHomeworkFromDashboard(private val navController: NavHostController): () -> Unit {
    override fun invoke() {
        navController.navigate("homework")
    }
}
