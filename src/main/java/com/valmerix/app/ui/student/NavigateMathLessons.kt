/*
 * A function object that navigates the held controller to the "math_lessons" route when invoked.
 */
package com.valmerix.app.ui.student

import androidx.navigation.NavHostController

internal class NavigateMathLessons(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate("math_lessons")
    }
}
