/*
 * Renders the lesson list screen for a navigation route, giving it the current language, a fixed
 * string argument and a remembered handler that updates the shared language state.
 */
package com.valmerix.app.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.student.LessonListScreen

internal class LessonListDestination(
    private val navController: NavHostController,
    private val currentLanguage: MutableState<Language>
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The third argument is a constant literal, unaffected by currentLanguage or the route's
        // back-stack entry.
        LessonListScreen(
            navController,
            currentLanguage.value,
            "Marathi",
            remember(currentLanguage) { LessonListLanguageHandler(currentLanguage) }
        )
    }
}
