/*
 * Entry choice for a visitor with no saved session. It shows the app title as the heading, a short
 * tagline, and two large buttons that push the login or the registration screen. Welcome stays
 * underneath either of them.
 */
package com.valmerix.app.ui.auth

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Login
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.valmerix.app.ui.common.ChildSafeButton
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.theme.orange500

@Composable
fun WelcomeScreen(navController: NavHostController, lang: Language, onLanguageChange: (Language) -> Unit) {
    // The title is the same in both languages, so the toggle changes only the tagline and the
    // button labels.
    AuthLayout(lang, onLanguageChange, APP_TITLE, APP_TITLE) {
        Text(if (lang == Language.Marathi) "चला, खेळत खेळत शिकूया!" else "Let's learn while we play!")
        // A plain navigate keeps welcome on the stack, so back from login returns here.
        ChildSafeButton(
            text = if (lang == Language.Marathi) "लॉगिन" else "Login",
            onClick = { navController.navigate("login") },
            color = AuthAccent,
            icon = Icons.Default.Login,
            modifier = Modifier.fillMaxWidth()
        )
        ChildSafeButton(
            text = if (lang == Language.Marathi) "नवीन नोंदणी" else "New Registration",
            onClick = { navController.navigate("register") },
            color = orange500,
            icon = Icons.Default.PersonAdd,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
