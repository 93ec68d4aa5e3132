package com.valmerix.app.ui.student

import androidx.navigation.NavHostController

// Go back to the previous screen.
fun VideosBackAction(navController: NavHostController): () -> Unit = {
    navController.popBackStack()
}
