package com.valmerix.app.ui.student

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

/**
 * Click handler that leaves the current screen by popping the back stack.
 */
internal class PopBackAction(
    private val navController: NavHostController
) : Lambda(0), () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
