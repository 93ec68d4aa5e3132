/*
 * Lets a navigation route display NumberMatchGame by calling the instance. The current language is
 * read from the shared MutableState, and the callback stores the game's selection back into it.
 */
package com.valmerix.app.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.games.NumberMatchGame

/**
 * Called from a destination lambda as `Destination(...)(this, backStackEntry)`.
 */
internal class NumberMatchDestination(
    private val navController: NavHostController,
    private val currentLanguage: MutableState<Language>
) {
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The language is passed by value, so the game sees a change only after the callback
        // updates the state and recomposition follows.
        NumberMatchGame(navController, currentLanguage.value) { selectedLanguage ->
            currentLanguage.value = selectedLanguage
        }
    }
}
