/*
 * Renders the learning screen for a navigation route. Reading currentLanguage.value here
 * subscribes this composable, so a language change recomposes it with the new value.
 */
package com.valmerix.app.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.student.LearningScreen

internal class LearningDestination(
    private val navController: NavHostController,
    private val currentLanguage: MutableState<Language>
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The handler is remembered against the state object, so one instance survives
        // recompositions until another MutableState is supplied.
        LearningScreen(
            navController,
            currentLanguage.value,
            remember(currentLanguage) { LearningLanguageHandler(currentLanguage) }
        )
    }
}
