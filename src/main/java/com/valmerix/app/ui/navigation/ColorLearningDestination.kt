/*
 * Hosts ColorLearningGame inside a navigation route. The language comes from the shared
 * MutableState, and the game's language callback writes its choice back into that same state.
 */
package com.valmerix.app.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.games.ColorLearningGame

/**
 * Called from a destination lambda as `Destination(...)(this, backStackEntry)`.
 */
internal class ColorLearningDestination(
    private val navController: NavHostController,
    private val currentLanguage: MutableState<Language>
) {
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The callback and the argument use the same state object, so any other screen holding it
        // sees the new language too.
        ColorLearningGame(navController, currentLanguage.value) { selectedLanguage ->
            currentLanguage.value = selectedLanguage
        }
    }
}
