/*
 * Renders the student dashboard for a navigation route, passing the language held in shared state
 * and a remembered handler through which the screen changes that language.
 */
package com.valmerix.app.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.student.StudentDashboardScreen

internal class StudentDashboardDestination(
    private val navController: NavHostController,
    private val currentLanguage: MutableState<Language>
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Reading currentLanguage.value during composition makes this call recompose whenever the
        // handler assigns a new language.
        StudentDashboardScreen(
            navController,
            currentLanguage.value,
            remember(currentLanguage) { StudentDashboardLanguageHandler(currentLanguage) }
        )
    }
}
