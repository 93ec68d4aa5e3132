/*
 * Makes PuzzleGame a navigation destination that receives the nav controller and the current
 * language. It routes the game's language selection back into the MutableState passed to the
 * constructor.
 */
package com.valmerix.app.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.games.PuzzleGame

/**
 * Called from a destination lambda as `Destination(...)(this, backStackEntry)`.
 */
internal class PuzzleDestination(
    private val navController: NavHostController,
    private val currentLanguage: MutableState<Language>
) {
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Assigning to currentLanguage invalidates this composition, which then calls PuzzleGame
        // again with the updated language value.
        PuzzleGame(navController, currentLanguage.value) { selectedLanguage ->
            currentLanguage.value = selectedLanguage
        }
    }
}
