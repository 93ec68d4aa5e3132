/*
 * Click handler that navigates to the detail route of one homework, built from its id.
 */
package com.valmerix.app.ui.student

import androidx.navigation.NavHostController

import com.valmerix.app.data.Homework

internal class NavigateToHomeworkDetail(
    private val navController: NavHostController,
    private val hw: Homework,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("homework_detail/${hw.id}")
    }
}
