/*
 * Renders the login screen for a navigation route, reading the current language from the injected
 * MutableState and giving the screen a handler that replaces it.
 */
package com.valmerix.app.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valmerix.app.ui.auth.LoginScreen
import com.valmerix.app.ui.common.Language

internal class LoginDestination(
    private val navController: NavHostController,
    private val currentLanguage: MutableState<Language>
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The handler and currentLanguage.value use one state, so a change made on the screen
        // returns as a new language argument.
        LoginScreen(
            navController,
            currentLanguage.value,
            remember(currentLanguage) { LoginLanguageHandler(currentLanguage) }
        )
    }
}
