package com.valmerix.app.ui.student

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Logout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.valmerix.app.ui.common.ChildSafeButton
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.theme.Red500

// Logout button at the end of the student profile.
// Tapping it navigates to the Welcome screen and removes the profile from the back stack.
@Composable
fun StudentProfileLogoutItem(lang: Language, navController: NavHostController) {
    Spacer(Modifier.height(24.dp))
    // Every language other than Marathi falls back to the English label.
    val logoutLabel = if (lang == Language.Marathi) "लॉगआउट" else "Logout"
    ChildSafeButton(
        text = logoutLabel,
        onClick = {
            navController.navigate("welcome") {
                // Inclusive pops the profile entry itself along with anything above it, so
                // pressing back on the Welcome screen cannot return to the logged-out profile.
                popUpTo("student_profile") { inclusive = true }
            }
        },
        color = Red500,
        icon = Icons.Default.Logout,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)
    )
    Spacer(Modifier.height(100.dp))
}
