/*
 * Registers a new student. All four fields must be filled. A row is then inserted with the trimmed
 * values, a generated id and today's date as the join date, and the screen moves to login. If the
 * insert fails, the network message is shown and the form keeps its input. The class is free text
 * and is not chosen from ClassLevel.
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
import androidx.navigation.NavHostController
import com.valmerix.app.data.StudentDto
import com.valmerix.app.data.supabase
import com.valmerix.app.ui.common.Language
import io.github.jan.supabase.postgrest.postgrest
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun RegisterScreen(navController: NavHostController, lang: Language, onLanguageChange: (Language) -> Unit) {
    val scope = rememberCoroutineScope()
    var name by remember { mutableStateOf("") }
    var phone by remember { mutableStateOf("") }
    var roll by remember { mutableStateOf("") }
    var grade by remember { mutableStateOf("") }
    var message by remember { mutableStateOf<AuthMessage?>(null) }
    val mr = lang == Language.Marathi
    AuthLayout(lang, onLanguageChange, "नवीन विद्यार्थी नोंदणी", "New Student Registration", message) {
        AuthField(name, { name = it }, if (mr) "विद्यार्थ्याचे नाव" else "Student Name")
        AuthField(phone, { phone = it }, if (mr) "पालकांचा फोन नंबर" else "Parent Phone Number", phone = true)
        AuthField(roll, { roll = it }, if (mr) "हजेरी क्रमांक" else "Roll Number")
        AuthField(grade, { grade = it }, if (mr) "इयत्ता (उदा. Class 1)" else "Class (e.g. Class 1)")
        Button(onClick = {
            if (listOf(name, phone, roll, grade).any { it.isBlank() }) {
                message = FILL_ALL_FIELDS
                return@Button
            }
            // Main: the request may resume on another thread, and navigation needs the main one.
            scope.launch(Dispatchers.Main) {
                try {
                    // The id is "stu" followed by the epoch milliseconds at the tap, a 13-digit
                    // number. joined_date is LocalDate.now() in ISO yyyy-MM-dd form, in the
                    // device's time zone.
                    supabase.postgrest["student"].insert(
                        StudentDto(
                            id = "stu" + System.currentTimeMillis(),
                            name = name.trim(),
                            parent_phone_number = phone.trim(),
                            roll_number = roll.trim(),
                            grade_level = grade.trim(),
                            joined_date = LocalDate.now().toString()
                        )
                    )
                    // popUpTo("welcome") without inclusive keeps welcome and drops everything
                    // above it, so the stack becomes welcome then login, and back from login
                    // returns to welcome.
                    navController.navigate("login") { popUpTo("welcome") }
                } catch (e: Exception) {
                    // Fields keep their values, so the user can retry without retyping.
                    message = NETWORK_ERROR
                }
            }
        }, modifier = Modifier.fillMaxWidth()) { Text(if (mr) "नोंदणी करा" else "Register") }
    }
}
