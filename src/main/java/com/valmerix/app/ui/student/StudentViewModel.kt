/*
 * Loads one student's profile, their attendance, school notices and calendar events from Supabase
 * Postgrest tables, and exposes each as its own StateFlow for the UI. Creating the ViewModel
 * starts three independent coroutines in viewModelScope. The attendance fetch runs only after the
 * student fetch, because it needs the student id that fetch settles on. Each fetch sets Loading,
 * decodes the whole table, maps rows to UI models, then publishes Success, or logs and publishes
 * Error on any exception. The flows update independently, so they can finish in any order.
 */
package com.valmerix.app.ui.student

import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmerix.app.data.Attendance
import com.valmerix.app.data.AttendanceDto
import com.valmerix.app.data.Badge
import com.valmerix.app.data.CalendarEvent
import com.valmerix.app.data.CalendarEventDto
import com.valmerix.app.data.ClassLevel
import com.valmerix.app.data.SchoolNotice
import com.valmerix.app.data.SchoolNoticeDto
import com.valmerix.app.data.StudentDto
import com.valmerix.app.data.Subject
import com.valmerix.app.data.supabase
import com.valmerix.app.data.User
import com.valmerix.app.data.UserRole
import com.valmerix.app.data.UserSession
import com.valmerix.app.ui.theme.blue500
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class StudentViewModel : ViewModel() {
    /**
     * Each backing flow starts in Loading, so collectors see a loading state before the first
     * query returns. Only this class writes them; the public properties are read-only views of the
     * same flows.
     */
    private val _studentState = MutableStateFlow<StudentLoadState>(StudentLoadState.Loading)
    val studentState: StateFlow<StudentLoadState> = _studentState

    private val _attendanceState = MutableStateFlow<AttendanceListState>(AttendanceListState.Loading)
    val attendanceState: StateFlow<AttendanceListState> = _attendanceState

    private val _noticesState = MutableStateFlow<NoticesState>(NoticesState.Loading)
    val noticesState: StateFlow<NoticesState> = _noticesState

    private val _calendarState = MutableStateFlow<CalendarState>(CalendarState.Loading)
    val calendarState: StateFlow<CalendarState> = _calendarState

    init {
        loadAllData()
    }

    /**
     * Attendance is not started here because fetchStudent starts it after resolving the student.
     * Calling this again re-runs every fetch and resets each flow to Loading, but it does not
     * cancel coroutines that are still running.
     */
    fun loadAllData() {
        fetchStudent()
        fetchNotices()
        fetchCalendarEvents()
    }

    /**
     * Downloads every student row and chooses one on the client, so the result depends on what
     * UserSession.studentId holds when the coroutine runs.
     */
    private fun fetchStudent() {
        viewModelScope.launch {
            _studentState.value = StudentLoadState.Loading
            try {
                // Fetch all students from the student table
                val studentsList = supabase.postgrest["student"].select().decodeList<StudentDto>()
                // Select student matching the session's student id or a fallback
                val studentDto = if (UserSession.studentId != null) {
                    // If studentId is set but no row matches, find returns null and the elvis
                    // falls through to the built-in default student, not to the roll-number-1
                    // fallback used when no id is set.
                    studentsList.find { it.id == UserSession.studentId }
                } else {
                    // Fallback to roll number "1" or the first entry
                    studentsList.find { it.roll_number == "1" } ?: studentsList.firstOrNull()
                } ?: StudentDto(
                    "default_stu",
                    "Sample Student",
                    null,
                    null,
                    "1",
                    "Class 1",
                    "2026-07-01",
                    370,
                    23,
                    12,
                    82,
                    "b2,b4",
                    12,
                    null
                )

                // Convert parsed grade_level string back to a ClassLevel
                val classLevel = when (studentDto.grade_level) {
                    "Class 1" -> ClassLevel.Class1
                    "Class 2" -> ClassLevel.Class2
                    "Class 3" -> ClassLevel.Class3
                    "Class 4" -> ClassLevel.Class4
                    "Jr KG" -> ClassLevel.JrKG
                    "Sr KG" -> ClassLevel.SrKG
                    else -> ClassLevel.Class1
                }

                // Predefined badge catalogue
                val allBadges = listOf(
                    Badge("b1", "परिपूर्ण उपस्थिती", "Perfect Attendance", "star", "एकही दिवस गैरहजर नाही", "No absences", false),
                    Badge("b2", "गणिताचा राजा", "Math King", "calculate", "गणितात १००% गुण", "100% in Math", true, "2026-06-15"),
                    Badge("b3", "वाचन तारा", "Reading Star", "menu_book", "५ गोष्टी वाचल्या", "Read 5 stories", false),
                    Badge("b4", "क्विझ चॅम्पियन", "Quiz Champion", "emoji_events", "क्विझमध्ये ९०% गुण", "90% in Quiz", true, "2026-06-20"),
                    Badge("b5", "कलेचा तारा", "Art Star", "palette", "उत्तम चित्र रेखाटन", "Excellent drawing", false)
                )

                // Synchronize earned status based on badges column of DB row
                val earnedIds = studentDto.badges?.split(",")?.map { it.trim() } ?: emptyList()
                // Earned status comes only from the row's badges column, overriding the
                // catalogue's own flags. For "b2, b4", trimming yields b2 and b4, which are marked
                // earned and keep their catalogue date or get the fixed fallback date; b1, b3 and
                // b5 are cleared. A null column marks none earned, and an empty string splits to a
                // single blank id that matches nothing.
                val compiledBadges = allBadges.map { badge ->
                    if (earnedIds.contains(badge.id)) {
                        badge.copy(isEarned = true, earnedDate = badge.earnedDate ?: "2026-07-01")
                    } else {
                        badge.copy(isEarned = false, earnedDate = null)
                    }
                }

                // nameMr is filled with the same value as name, and a null email is replaced by a
                // fixed placeholder address.
                val user = User(
                    id = studentDto.id,
                    name = studentDto.name,
                    nameMr = studentDto.name,
                    email = studentDto.email ?: "student@school.example",
                    role = UserRole.Student,
                    classLevel = classLevel,
                    schoolName = "जिल्हा परिषद प्राथमिक शाळा"
                )

                // Success is published before attendance is requested, so the profile can render
                // while attendance is still Loading.
                _studentState.value = StudentLoadState.Success(
                    user = user,
                    totalStars = studentDto.total_stars,
                    lessonsCompleted = studentDto.lessons_completed,
                    quizzesTaken = studentDto.quizzes_taken,
                    averageQuizScore = studentDto.average_quiz_score,
                    badges = compiledBadges
                )

                // Proceed to load attendance with student's ID
                fetchAttendanceLogs(studentDto.id)
            } catch (e: Exception) {
                // On failure the attendance fetch is never started, so attendanceState keeps its
                // previous value, which is Loading on first load.
                Log.e("StudentViewModel", "Error fetching student", e)
                _studentState.value = StudentLoadState.Error(e.message ?: "Unknown error occurred")
            }
        }
    }

    /**
     * Downloads all attendance rows and filters by student_id on the client. An id with no rows,
     * such as the built-in default student's, produces an empty Success list rather than an error.
     */
    private fun fetchAttendanceLogs(studentId: String) {
        viewModelScope.launch {
            _attendanceState.value = AttendanceListState.Loading
            try {
                val attendanceDtos = supabase.postgrest["attendance"]
                    .select()
                    .decodeList<AttendanceDto>()

                // Filter DTOs by matching this student
                val studentAttendance = attendanceDtos.filter { it.student_id == studentId }

                // Late counts as present, and both comparisons ignore case. The subject comes from
                // the record's position in the filtered list, not from the row, so indices 0, 1,
                // 2, 3 give Marathi, Mathematics, English, Marathi.
                val list = studentAttendance.mapIndexed { index, dto ->
                    val present = dto.status.equals("Present", ignoreCase = true) || dto.status.equals("Late", ignoreCase = true)
                    
                    // Rotate through subjects by index
                    val sub = when (index % 3) {
                        0 -> Subject.Marathi
                        1 -> Subject.Mathematics
                        else -> Subject.English
                    }

                    // Lowercasing lets "PRESENT" and "Late" match. Any other status, including an
                    // empty or misspelled one, gets the absent label, while statusEn keeps the raw
                    // text.
                    val statusMr = when (dto.status.lowercase()) {
                        "present" -> "उपस्थित"
                        "late" -> "उशिरा"
                        else -> "गैरहजर"
                    }

                    Attendance(
                        date = dto.date,
                        isPresent = present,
                        subject = sub,
                        statusMr = statusMr,
                        statusEn = dto.status
                    )
                }

                // The list keeps the order in which the query returned the rows; nothing here
                // sorts it by date.
                _attendanceState.value = AttendanceListState.Success(list)
            } catch (e: Exception) {
                Log.e("StudentViewModel", "Error fetching attendance", e)
                _attendanceState.value = AttendanceListState.Error(e.message ?: "Unknown error")
            }
        }
    }

    private fun fetchNotices() {
        viewModelScope.launch {
            _noticesState.value = NoticesState.Loading
            try {
                // Every notice in the table is mapped field for field, with no filtering by class
                // or urgency.
                val dtos = supabase.postgrest["school_notice"].select().decodeList<SchoolNoticeDto>()
                val list = dtos.map { dto ->
                    SchoolNotice(
                        id = dto.id,
                        titleMr = dto.title_mr,
                        titleEn = dto.title_en,
                        contentMr = dto.content_mr,
                        contentEn = dto.content_en,
                        date = dto.date,
                        authorName = dto.author_name,
                        isUrgent = dto.is_urgent
                    )
                }
                _noticesState.value = NoticesState.Success(list)
            } catch (e: Exception) {
                Log.e("StudentViewModel", "Error fetching notices", e)
                _noticesState.value = NoticesState.Error(e.message ?: "Unknown error")
            }
        }
    }

    /**
     * Decodes every calendar row and turns its hex colour string into a Compose Color before
     * publishing.
     */
    private fun fetchCalendarEvents() {
        viewModelScope.launch {
            _calendarState.value = CalendarState.Loading
            try {
                val dtos = supabase.postgrest["calendar_event"].select().decodeList<CalendarEventDto>()
                val list = dtos.map { dto ->
                    val colorParsed = try {
                        // parseColor throws on strings it cannot read, such as a value without a
                        // leading #. Catching the error per event confines a bad colour to that
                        // one event and keeps it from failing the whole list.
                        Color(android.graphics.Color.parseColor(dto.color_hex))
                    } catch (e: Exception) {
                        blue500 // Blue fallback
                    }
                    
                    // Null descriptions become empty strings, so the UI model never holds null
                    // text.
                    CalendarEvent(
                        id = dto.id,
                        titleMr = dto.title_mr,
                        titleEn = dto.title_en,
                        date = dto.date,
                        time = dto.time,
                        descriptionMr = dto.description_mr ?: "",
                        descriptionEn = dto.description_en ?: "",
                        color = colorParsed
                    )
                }
                _calendarState.value = CalendarState.Success(list)
            } catch (e: Exception) {
                Log.e("StudentViewModel", "Error fetching calendar events", e)
                // A failure anywhere else in this block, such as a decode error, replaces the
                // whole calendar with Error; no events from that fetch are published.
                _calendarState.value = CalendarState.Error(e.message ?: "Unknown error")
            }
        }
    }
}
