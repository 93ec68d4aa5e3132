/*
 * Logs a student in by roll number and parent phone. After checking that both are filled, it
 * fetches the student table and takes the first row whose roll and phone equal the trimmed inputs.
 * A match is saved to UserSession and opens the dashboard with the whole back stack cleared. No
 * match, or a failed request, shows a bilingual message. Two links lead to the roll number search
 * and to registration.
 */
package com.valmerix.app.ui.auth

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.valmerix.app.data.StudentDto
import com.valmerix.app.data.UserSession
import com.valmerix.app.data.supabase
import com.valmerix.app.ui.common.Language
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun LoginScreen(navController: NavHostController, lang: Language, onLanguageChange: (Language) -> Unit) {
    // Read during composition, because the click handler cannot read a composition local; it is
    // later passed to saveSession.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var roll by remember { mutableStateOf("") }
    var phone by remember { mutableStateOf("") }
    var message by remember { mutableStateOf<AuthMessage?>(null) }
    val mr = lang == Language.Marathi
    AuthLayout(lang, onLanguageChange, "विद्यार्थी लॉगिन", "Student Login", message) {
        AuthField(roll, { roll = it }, if (mr) "हजेरी क्रमांक" else "Roll Number")
        AuthField(phone, { phone = it }, if (mr) "पालकांचा फोन नंबर" else "Parent Phone Number", phone = true)
        Button(onClick = {
            if (roll.isBlank() || phone.isBlank()) {
                // Either field blank stops here, before any network call.
                message = FILL_ALL_FIELDS
                return@Button
            }
            // Main: the request may resume on another thread, and navigation needs the main one.
            scope.launch(Dispatchers.Main) {
                try {
                    // Read every student row and match locally, as the view models do.
                    val student = supabase.postgrest["student"].select().decodeList<StudentDto>()
                        .find { it.roll_number == roll.trim() && it.parent_phone_number == phone.trim() }
                    // No row matched both values.
                    if (student == null) {
                        message = "हजेरी क्रमांक किंवा फोन नंबर चुकीचा आहे." to "Wrong roll number or phone number."
                    } else {
                        // The trimmed input is saved as the phone; the id, name, grade and roll
                        // come from the matched row.
                        UserSession.saveSession(context, student.id, student.name, phone.trim(), student.grade_level, student.roll_number)
                        // Popping up to the graph id, inclusive, removes every earlier screen,
                        // login included, so back does not return to login.
                        navController.navigate("student_dashboard") { popUpTo(navController.graph.id) { inclusive = true } }
                    }
                } catch (e: Exception) {
                    // Any exception, including a decoding one, is shown as the network message.
                    message = NETWORK_ERROR
                }
            }
        }, modifier = Modifier.fillMaxWidth()) { Text(if (mr) "लॉगिन करा" else "Log In") }
        // A plain navigate keeps login underneath, so back from the search returns here.
        TextButton(onClick = { navController.navigate("forgot_password") }) {
            Text(if (mr) "हजेरी क्रमांक विसरलात?" else "Forgot roll number?")
        }
        TextButton(onClick = { navController.navigate("register") }) {
            Text(if (mr) "नवीन विद्यार्थी? नोंदणी करा" else "New student? Register")
        }
    }
}
