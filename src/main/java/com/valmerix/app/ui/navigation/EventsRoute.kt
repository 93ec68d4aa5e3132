/*
 * Renders the events destination. It reads the language through appLanguage and hands it, with the
 * nav controller, to EventsScreen, which gets no callback for changing the language.
 */
package com.valmerix.app.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.student.EventsScreen

internal class EventsRoute(
    private val navController: NavHostController,
    private val currentLanguage: MutableState<Language>
) {
    /**
     * The AnimatedContentScope receiver means this can only be called inside animated content,
     * such as a navigation destination's body.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        val language = appLanguage(currentLanguage)
        EventsScreen(navController, language)
    }
}
