/*
 * Shows the welcome screen destination. WelcomeScreen receives the nav controller, the language
 * read through appLanguage, and a callback that sends a selected language to setAppLanguage with
 * the held state.
 */
package com.valmerix.app.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valmerix.app.ui.auth.WelcomeScreen
import com.valmerix.app.ui.common.Language

internal class WelcomeRoute(
    private val navController: NavHostController,
    private val currentLanguage: MutableState<Language>
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        val language = appLanguage(currentLanguage)
        // Remembered against currentLanguage, so the callback keeps one identity across
        // recompositions and is recreated only for a different state object.
        val onLangChange = remember(currentLanguage) { { lang: Language -> setAppLanguage(currentLanguage, lang) } }
        WelcomeScreen(navController, language, onLangChange)
    }
}
