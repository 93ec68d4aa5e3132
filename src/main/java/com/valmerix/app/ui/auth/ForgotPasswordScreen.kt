/*
 * Lets a parent recover the roll number and class of each student registered under their phone
 * number. A tap clears the old results and checks the field. It then loads every student row and
 * keeps those whose parent phone equals the trimmed input. Matches are listed under the button,
 * and an empty result or a failed request becomes a message instead.
 */
package com.valmerix.app.ui.auth

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavHostController
import com.valmerix.app.data.StudentDto
import com.valmerix.app.data.supabase
import com.valmerix.app.ui.common.Language
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Finds the students of a parent's phone and shows their roll number and class. */
@Composable
fun ForgotPasswordScreen(navController: NavHostController, lang: Language, onLanguageChange: (Language) -> Unit) {
    val scope = rememberCoroutineScope()
    var phone by remember { mutableStateOf("") }
    // The matches shown below the button; replaced on every search.
    var found by remember { mutableStateOf(emptyList<StudentDto>()) }
    var message by remember { mutableStateOf<AuthMessage?>(null) }
    val mr = lang == Language.Marathi
    AuthLayout(lang, onLanguageChange, "हजेरी क्रमांक शोधा", "Find Roll Number", message) {
        AuthField(phone, { phone = it }, if (mr) "पालकांचा फोन नंबर" else "Parent Phone Number", phone = true)
        Button(onClick = {
            found = emptyList()
            if (phone.isBlank()) {
                // A blank field stops here, before any request; found has already been cleared.
                message = FILL_ALL_FIELDS
                return@Button
            }
            scope.launch(Dispatchers.Main) {
                try {
                    // The whole table is fetched and filtered on the device. Only the input is
                    // trimmed, so the stored number must match it exactly.
                    found = supabase.postgrest["student"].select().decodeList<StudentDto>()
                        .filter { it.parent_phone_number == phone.trim() }
                    // A successful search clears any earlier error; zero matches gives the
                    // not-found message.
                    message = if (found.isEmpty()) "या फोन नंबरवर कोणताही विद्यार्थी नाही." to "No student found for this phone number." else null
                } catch (e: Exception) {
                    // found was emptied at the start of the tap, so a failure leaves no old rows
                    // on screen.
                    message = NETWORK_ERROR
                }
            }
        }, modifier = Modifier.fillMaxWidth()) { Text(if (mr) "शोधा" else "Search") }
        // One line per match, with name, roll number and grade in the current language.
        found.forEach {
            Text(
                if (mr) "${it.name}: हजेरी क्रमांक ${it.roll_number}, ${it.grade_level}" else "${it.name}: Roll Number ${it.roll_number}, ${it.grade_level}",
                fontWeight = FontWeight.Bold
            )
        }
    }
}
