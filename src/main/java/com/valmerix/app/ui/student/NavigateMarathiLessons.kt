/*
 * A function object that navigates the held controller to the "marathi_lessons" route when
 * invoked.
 */
package com.valmerix.app.ui.student

import androidx.navigation.NavHostController

internal class NavigateMarathiLessons(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate("marathi_lessons")
    }
}
