/*
 * Invoked inside a navigation destination to show ShapeMatchGame with the current language from
 * the shared MutableState. The game's language callback stores its selection back into that state.
 */
package com.valmerix.app.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.games.ShapeMatchGame

/**
 * Called from a destination lambda as `Destination(...)(this, backStackEntry)`.
 */
internal class ShapeMatchDestination(
    private val navController: NavHostController,
    private val currentLanguage: MutableState<Language>
) {
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Every screen built with the same MutableState sees a language chosen here, because the
        // callback replaces the shared value.
        ShapeMatchGame(navController, currentLanguage.value) { selectedLanguage ->
            currentLanguage.value = selectedLanguage
        }
    }
}
