/*
 * First screen. It shows the animation and the app title, waits 1.5 seconds, then goes to the
 * dashboard when UserSession reports a login, otherwise to welcome. It removes itself from the
 * back stack as it leaves.
 */
package com.valmerix.app.ui.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavHostController
import com.valmerix.app.R
import com.valmerix.app.data.UserSession
import com.valmerix.app.ui.components.AnimatedIcon
import kotlinx.coroutines.delay

/** Start screen: after a short pause opens the dashboard for a saved session, else welcome. */
@Composable
fun SplashScreen(navController: NavHostController) {
    // Keyed on Unit, so the wait and navigation run once, when the screen enters composition, and
    // not again on recomposition.
    LaunchedEffect(Unit) {
        delay(1500)
        // isLoggedIn is read after the delay, at the moment of navigating.
        navController.navigate(if (UserSession.isLoggedIn) "student_dashboard" else "welcome") {
            // inclusive also removes the splash, so back never returns to it.
            popUpTo("splash") { inclusive = true }
        }
    }
    Column(
        Modifier.fillMaxSize().background(AuthBackground),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AnimatedIcon(R.raw.splash_animation)
        Text(APP_TITLE, style = MaterialTheme.typography.headlineLarge, fontWeight = FontWeight.Bold, color = AuthAccent)
    }
}
