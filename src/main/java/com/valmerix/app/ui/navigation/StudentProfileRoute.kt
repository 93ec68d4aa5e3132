/*
 * Shows the student profile destination. It gets the language from appLanguage and builds a
 * callback that passes a new language to setAppLanguage with the held state. It then gives both to
 * StudentProfileScreen with the nav controller.
 */
package com.valmerix.app.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.student.StudentProfileScreen

internal class StudentProfileRoute(
    private val navController: NavHostController,
    private val currentLanguage: MutableState<Language>
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        val language = appLanguage(currentLanguage)
        // The remember key is the MutableState itself, not its value, so changing the language
        // keeps the same callback, while swapping in another state object rebuilds it.
        val onLangChange = remember(currentLanguage) { { lang: Language -> setAppLanguage(currentLanguage, lang) } }
        StudentProfileScreen(navController, language, onLangChange)
    }
}
