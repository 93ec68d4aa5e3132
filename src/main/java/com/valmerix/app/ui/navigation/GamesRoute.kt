/*
 * Renders the games destination. GamesScreen gets the nav controller, the language from
 * appLanguage, and a callback that passes a picked language to setAppLanguage together with the
 * held state.
 */
package com.valmerix.app.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.games.GamesScreen

internal class GamesRoute(
    private val navController: NavHostController,
    private val currentLanguage: MutableState<Language>
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        val language = appLanguage(currentLanguage)
        // Keyed on the state object, so the same lambda survives recompositions and is rebuilt
        // only when a different MutableState is passed in.
        val onLangChange = remember(currentLanguage) { { lang: Language -> setAppLanguage(currentLanguage, lang) } }
        GamesScreen(navController, language, onLangChange)
    }
}
