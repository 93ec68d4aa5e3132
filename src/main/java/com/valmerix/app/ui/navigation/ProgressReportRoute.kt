/*
 * Shows the progress report destination. It reads the language through appLanguage, builds a
 * remembered callback that forwards a new language to setAppLanguage with the held state, and
 * passes both to ProgressReportScreen with the nav controller.
 */
package com.valmerix.app.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.student.ProgressReportScreen

internal class ProgressReportRoute(
    private val navController: NavHostController,
    private val currentLanguage: MutableState<Language>
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        val language = appLanguage(currentLanguage)
        // Remembering the lambda keeps its identity stable across recompositions, so
        // ProgressReportScreen is not handed a new callback each time; it is rebuilt only if the
        // state object changes.
        val onLangChange = remember(currentLanguage) { { lang: Language -> setAppLanguage(currentLanguage, lang) } }
        ProgressReportScreen(navController, language, onLangChange)
    }
}
