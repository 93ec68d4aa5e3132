/*
 * Shows the rewards destination. RewardsScreen receives the nav controller, the language read
 * through appLanguage, and a callback that sends a chosen language to setAppLanguage along with
 * the held state.
 */
package com.valmerix.app.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.student.RewardsScreen

internal class RewardsRoute(
    private val navController: NavHostController,
    private val currentLanguage: MutableState<Language>
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        val language = appLanguage(currentLanguage)
        // Keyed on currentLanguage, so one lambda instance is reused across recompositions until a
        // different state object is supplied.
        val onLangChange = remember(currentLanguage) { { lang: Language -> setAppLanguage(currentLanguage, lang) } }
        RewardsScreen(navController, language, onLangChange)
    }
}
