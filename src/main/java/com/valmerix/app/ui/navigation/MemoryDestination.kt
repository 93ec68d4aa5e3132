/*
 * Wires MemoryGame into navigation with a nav controller and a MutableState<Language> that other
 * screens can share. Each call reads the current language, and the game's callback writes the
 * selected one back.
 */
package com.valmerix.app.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.games.MemoryGame

/**
 * Called from a destination lambda as `Destination(...)(this, backStackEntry)`.
 */
internal class MemoryDestination(
    private val navController: NavHostController,
    private val currentLanguage: MutableState<Language>
) {
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Reading currentLanguage.value here makes Compose recompose this call after the callback
        // assigns a new language.
        MemoryGame(navController, currentLanguage.value) { selectedLanguage ->
            currentLanguage.value = selectedLanguage
        }
    }
}
