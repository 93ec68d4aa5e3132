/*
 * Builds navigation options that pop back to the first bottom-nav route, saving its state, and
 * reuse or restore a single top destination.
 */
package com.valmerix.app.ui.navigation

import androidx.navigation.NavOptionsBuilder

internal class NavigateToFirstItem(
    private val bottomNavItems: List<BottomNavItemData>
) : (NavOptionsBuilder) -> Unit {
    override operator fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(bottomNavItems.first().route) { saveState = true }
        options.launchSingleTop = true
        options.restoreState = true
    }
}
