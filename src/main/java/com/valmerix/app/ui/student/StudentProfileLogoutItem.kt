package com.valmerix.app.ui.student

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Logout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.valmerix.app.data.UserSession
import com.valmerix.app.ui.common.ChildSafeButton
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.theme.Red500

// Logout button at the end of the student profile.
// Tapping it clears the saved session and navigates to the Welcome screen, emptying the back stack.
@Composable
fun StudentProfileLogoutItem(lang: Language, navController: NavHostController) {
    Spacer(Modifier.height(24.dp))
    val context = LocalContext.current
    // Every language other than Marathi falls back to the English label.
    val logoutLabel = if (lang == Language.Marathi) "लॉगआउट" else "Logout"
    ChildSafeButton(
        text = logoutLabel,
        onClick = {
            UserSession.clearSession(context)
            navController.navigate("welcome") {
                // Inclusive pops the whole graph's entries, so pressing back on the Welcome
                // screen cannot return to a logged-out screen.
                popUpTo(navController.graph.id) { inclusive = true }
            }
        },
        color = Red500,
        icon = Icons.Default.Logout,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)
    )
    Spacer(Modifier.height(100.dp))
}
