/*
 * Shows AlphabetMatchGame as a navigation destination. It passes along the nav controller and the
 * current language, and copies any language the game reports back into the shared MutableState.
 */
package com.valmerix.app.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.games.AlphabetMatchGame

/**
 * Called from a destination lambda as `Destination(...)(this, backStackEntry)`.
 */
internal class AlphabetMatchDestination(
    private val navController: NavHostController,
    private val currentLanguage: MutableState<Language>
) {
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The value is read during composition, so the write in this callback recomposes the game
        // with the newly chosen language.
        AlphabetMatchGame(navController, currentLanguage.value) { selectedLanguage ->
            currentLanguage.value = selectedLanguage
        }
    }
}
