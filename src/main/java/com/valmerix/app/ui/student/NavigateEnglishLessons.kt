/*
 * A function object that navigates the held controller to the "english_lessons" route when
 * invoked.
 */
package com.valmerix.app.ui.student

import androidx.navigation.NavHostController

internal class NavigateEnglishLessons(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate("english_lessons")
    }
}
