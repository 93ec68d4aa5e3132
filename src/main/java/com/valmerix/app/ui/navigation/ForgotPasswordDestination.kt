/*
 * Renders the forgot-password screen for a navigation route, passing the shared language state's
 * current value and a handler that writes new choices back into that state.
 */
package com.valmerix.app.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valmerix.app.ui.auth.ForgotPasswordScreen
import com.valmerix.app.ui.common.Language

internal class ForgotPasswordDestination(
    private val navController: NavHostController,
    private val currentLanguage: MutableState<Language>
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The handler is remembered per state object, so recompositions reuse one instance until a
        // different MutableState is passed.
        ForgotPasswordScreen(
            navController,
            currentLanguage.value,
            remember(currentLanguage) { ForgotPasswordLanguageHandler(currentLanguage) }
        )
    }
}
