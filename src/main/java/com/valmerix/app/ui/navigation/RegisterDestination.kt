/*
 * Renders the registration screen for a navigation route, forwarding the controller, the current
 * language and a handler that writes language changes into the shared state.
 */
package com.valmerix.app.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valmerix.app.ui.auth.RegisterScreen
import com.valmerix.app.ui.common.Language

internal class RegisterDestination(
    private val navController: NavHostController,
    private val currentLanguage: MutableState<Language>
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The handler is keyed on the state object, not its value, so a language change keeps the
        // same handler.
        RegisterScreen(
            navController,
            currentLanguage.value,
            remember(currentLanguage) { RegisterLanguageHandler(currentLanguage) }
        )
    }
}
