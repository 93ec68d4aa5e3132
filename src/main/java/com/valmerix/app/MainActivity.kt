/*
 * Entry activity: it sets up the saved user session, then hands the whole screen to the themed
 * Compose navigation tree.
 */
package com.valmerix.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.valmerix.app.data.UserSession
import com.valmerix.app.ui.navigation.AppNavigation
import com.valmerix.app.ui.theme.ValmerixTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent, so the session is ready before any screen reads it, such as the
        // splash screen's isLoggedIn check.
        UserSession.init(this)
        setContent { ValmerixTheme { AppNavigation() } }
    }
}
