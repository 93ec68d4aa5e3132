// Backend: the four view models read the stand-in's seeded rows through the real supabase client,
// the rules they map rows with, and their error states while the stand-in is stopped.
package com.valmerix.app

import android.os.Looper
import androidx.compose.ui.graphics.Color
import com.valmerix.app.data.ClassLevel
import com.valmerix.app.data.Subject
import com.valmerix.app.data.UserSession
import com.valmerix.app.data.supabase
import com.valmerix.app.ui.student.AttendanceListState
import com.valmerix.app.ui.student.CalendarState
import com.valmerix.app.ui.student.HomeworkState
import com.valmerix.app.ui.student.HomeworkViewModel
import com.valmerix.app.ui.student.LearningState
import com.valmerix.app.ui.student.LearningViewModel
import com.valmerix.app.ui.student.NoticesState
import com.valmerix.app.ui.student.QuizState
import com.valmerix.app.ui.student.ScheduleState
import com.valmerix.app.ui.student.ScheduleViewModel
import com.valmerix.app.ui.student.StudentLoadState
import com.valmerix.app.ui.student.StudentViewModel
import com.valmerix.stubs.DB_URL
import com.valmerix.stubs.startStandIn
import com.valmerix.stubs.stopStandIn
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.ServerSocket
import java.util.Properties

// The extra instrumented package (which holds nothing) gives this class a Robolectric sandbox of its own, so
// the stand-in, its database and the app's client loaded here are this class's alone: the rows it adds and
// the server it stops touch no other test.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.valmerix.app.viewmodelstest"])
class ViewModelsTest {
    /**
     * JUnit makes a new instance for each test, so the port lives in the companion object; 0 means
     * the server has not been started in this sandbox yet.
     */
    companion object {
        private var port = 0
    }

    @Before fun ownBackend() {
        if (port != 0) return
        // The OS picks a free port and the socket is closed at once, leaving the port free for
        // startStandIn to bind.
        port = ServerSocket(0).use { it.localPort }
        startStandIn(port)
        val shared = System.getProperty("supabase.url")
        System.setProperty("supabase.url", "http://127.0.0.1:$port")
        assertTrue(supabase.supabaseUrl.contains("$port")) // the client reads the URL once, on first use
        // System properties belong to the whole JVM, so the earlier value is put back, or removed
        // if there was none, once this sandbox's client has taken the URL.
        if (shared == null) System.clearProperty("supabase.url") else System.setProperty("supabase.url", shared)
    }

    /**
     * Polls until the state's class is no longer named "Loading", idling the main looper each
     * round so posted work runs. After 15 s it returns whatever state it has, so a stuck load
     * shows up as a failed cast in the caller. This relies on every state type naming its loading
     * case "Loading".
     */
    private fun <T : Any> StateFlow<T>.settled(): T {
        val end = System.currentTimeMillis() + 15_000
        while (value::class.simpleName == "Loading" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value
    }

    /**
     * The id is set before construction because StudentViewModel starts loading with no further
     * call. Any state other than Success fails the cast.
     */
    private fun student(id: String?): Pair<StudentViewModel, StudentLoadState.Success> {
        UserSession.studentId = id
        return StudentViewModel().let { it to (it.studentState.settled() as StudentLoadState.Success) }
    }

    /**
     * Starts both loads with the same grade, then waits for both states, returning the lessons and
     * the quiz questions.
     */
    private fun learning(grade: String) = LearningViewModel().apply { loadLearningData(grade); loadQuizQuestions(grade) }
        .let { (it.learningState.settled() as LearningState.Success) to (it.quizState.settled() as QuizState.Success).questions }

    private fun schedule() = (ScheduleViewModel().scheduleState.settled() as ScheduleState.Success).schedules

    private fun homework() = (HomeworkViewModel().homeworkState.settled() as HomeworkState.Success).homeworkList

    /** Adds rows (all columns, in table order) for the duration of [block]; ids start with "x". */
    private fun withRows(rows: Map<String, List<List<Any?>>>, block: () -> Unit) {
        org.h2.Driver().connect(DB_URL, Properties()).use { db ->
            try {
                rows.forEach { (table, list) ->
                    list.forEach { values ->
                        db.prepareStatement("INSERT INTO $table VALUES (${values.joinToString { "?" }})").use { ps ->
                            values.forEachIndexed { i, v -> ps.setObject(i + 1, v) }
                            ps.executeUpdate()
                        }
                    }
                }
                block()
            } finally {
                rows.keys.forEach { db.prepareStatement("DELETE FROM $it WHERE id LIKE 'x%'").use { ps -> ps.executeUpdate() } }
            }
        }
    }

    @Test fun viewModelsReachSuccessWithTheSeededRows() {
        val (vm, s) = student("stu001")
        // These counts come straight from the seeded row for stu001.
        assertEquals(listOf("Aarav Patil", "370", "23", "12", "82"),
            listOf(s.user.name, "${s.totalStars}", "${s.lessonsCompleted}", "${s.quizzesTaken}", "${s.averageQuizScore}"))
        assertEquals(ClassLevel.Class1, s.user.classLevel)
        val notices = (vm.noticesState.settled() as NoticesState.Success).noticesList
        assertEquals(listOf("sn1" to true, "sn2" to false, "sn3" to false), notices.map { it.id to it.isUrgent })
        val events = (vm.calendarState.settled() as CalendarState.Success).eventsList
        assertEquals(listOf("ce1", "ce2", "ce3", "ce4"), events.map { it.id })
        // The first event's colour comes from its stored hex value.
        assertEquals(Color(0xFF42A5F5), events[0].color)

        val (lessons, quiz) = learning("Class 1")
        assertEquals(listOf("ml1", "ml2", "ml3"), lessons.marathiLessons.map { it.id })
        assertEquals(listOf("el1", "el2"), lessons.englishLessons.map { it.id })
        assertEquals(listOf("mt1", "mt2"), lessons.mathLessons.map { it.id })
        assertEquals(listOf(2, 2, 2), listOf(lessons.rhymes.size, lessons.stories.size, lessons.videos.size))
        // The Class 1 quiz set skips q4.
        assertEquals(listOf("q1", "q2", "q3", "q5"), quiz.map { it.id })
        // correctAnswerIndex indexes into optionsEn: the first question's right option is "2" and
        // the second's is "Blue".
        assertEquals(listOf("2", "Blue"), quiz.take(2).map { it.optionsEn[it.correctAnswerIndex] })

        assertEquals(listOf("hw1", "hw2", "hw3", "hw4", "hw5"), homework().map { it.id })
        // The schedule map is keyed by day index 0 to 5.
        assertEquals((0..5).toList(), schedule().keys.sorted())
    }

    @Test fun gradeFilterIgnoresCase() {
        // "CLASS 1" returns exactly the Class 1 rows, so the grade comparison ignores case.
        val (lessons, quiz) = learning("CLASS 1")
        assertEquals(listOf("mt1", "mt2"), lessons.mathLessons.map { it.id }) // mt9 is Class 2
        assertEquals(listOf("q1", "q2", "q3", "q5"), quiz.map { it.id })
        val vm = LearningViewModel().apply { loadLearningData("Class 1"); loadQuizQuestions("Class 2") }
        // Both states settle first, so the Class 2 quiz result cannot arrive after the Class 1
        // reload.
        vm.learningState.settled(); vm.quizState.settled()
        vm.loadQuizQuestions("Class 1") // a quiz grade change fetches again, whatever the lessons' grade
        assertEquals(listOf("q1", "q2", "q3", "q5"), (vm.quizState.settled() as QuizState.Success).questions.map { it.id })
    }

    @Test fun subjectsMatchByNameOrEnglishNameElseEachViewModelsFallback_andBadColoursFallBack() {
        // Builds positional rows that must match the table column order withRows expects; the last
        // lesson value is the colour hex.
        fun lesson(id: String, subject: String, hex: String?) = listOf(id, "Class 1", subject, "T", "T", null, null, null, null, null, hex)
        fun quiz(id: String, subject: String) = listOf(id, "Class 1", subject, "?", "?", "1", "2", "3", "4", "1", "2", "3", "4", 0, 5)
        withRows(mapOf(
            "lesson" to listOf(lesson("x1", "math", null), lesson("x2", "EVS", "not-a-colour"), lesson("x3", "ENGLISH", "#FF0000")),
            "quiz_question" to listOf(quiz("x4", "EVS"), quiz("x5", "english")),
            "homework" to listOf(listOf("x6", "EVS", "T", null, "2026-07-20", null), listOf("x7", "Math", "T", null, "2026-07-21", null)),
            "class_schedule" to listOf(listOf("x8", "Tuesday", "EVS", "12:00:00", "12:30:00", null), listOf("x9", "Tuesday", "maths", "12:30:00", "13:00:00", "t1")),
            "calendar_event" to listOf(listOf("x10", "T", "T", "2026-07-30", "09:00 AM", null, null, "not-a-colour"))
        )) {
            val (lessons, quiz) = learning("Class 1")
            // The added rows come after the seeded ones, so last and takeLast pick them out. The
            // lowercase "math" still lands in the math list, so subject names match without regard
            // to case.
            assertEquals("x1", lessons.mathLessons.last().id)
            assertEquals(Subject.Mathematics.color, lessons.mathLessons.last().color) // no colour: the subject's
            assertEquals("x2", lessons.marathiLessons.last().id) // unknown subject: Marathi
            assertEquals(Subject.Marathi.color, lessons.marathiLessons.last().color) // bad colour: the subject's
            assertEquals("x3" to Color.Red, lessons.englishLessons.last().let { it.id to it.color })
            // Quiz rows: x4 ("EVS") falls back to Mathematics, while x5 ("english") matches
            // English.
            assertEquals(listOf(Subject.Mathematics, Subject.English), quiz.takeLast(2).map { it.subject }) // unknown: Math
            // Homework rows: x6 ("EVS") falls back to English, and x7 ("Math") matches
            // Mathematics.
            assertEquals(listOf(Subject.English, Subject.Mathematics), homework().takeLast(2).map { it.subject }) // unknown: English
            // Key 1 is Tuesday, because Monday is 0.
            val tuesday = schedule().getValue(1).takeLast(2)
            assertEquals(listOf(Subject.English, Subject.English), tuesday.map { it.subject }) // "maths" matches nothing
            // A row with no teacher id gets the default names "Teacher" and "शिक्षिका". Teacher t1
            // gives "Priya Deshmukh" in both languages.
            assertEquals(listOf("Teacher" to "शिक्षिका", "Priya Deshmukh" to "Priya Deshmukh"), tuesday.map { it.teacherNameEn to it.teacherNameMr })
            val events = (StudentViewModel().calendarState.settled() as CalendarState.Success).eventsList
            // An event colour that cannot be parsed falls back to 0xFF3B82F6, not to the seeded
            // first event's colour.
            assertEquals(Color(0xFF3B82F6), events.last().color)
        }
    }

    @Test fun scheduleShowsTwelveHourTimesInTimeOrderPerDay() {
        withRows(mapOf("class_schedule" to listOf(
            listOf("x1", "Monday", "English", "12:00:00", "12:40:00", "t2"),
            listOf("x2", "Sunday", "English", "09:00:00", "09:45:00", "t2")
        ))) {
            val days = schedule()
            // The Sunday row x2 is dropped, so no day index beyond 5 appears.
            assertEquals((0..5).toList(), days.keys.sorted()) // Sunday is no school day
            val monday = days.getValue(0)
            // Rows are ordered by start time, not by id: cs02 at 9:00, cs01 at 10:00, x1 at 12:00,
            // then cs03 at 13:00.
            assertEquals(listOf("cs02", "cs01", "x1", "cs03"), monday.map { it.id })
            // 24-hour times become 12-hour times: 12:00 reads "12:00 PM" and 13:00 reads "01:00
            // PM".
            assertEquals(listOf("09:00 AM - 09:45 AM", "10:00 AM - 10:45 AM", "12:00 PM - 12:40 PM", "01:00 PM - 01:30 PM"), monday.map { it.time })
            // The duration is end minus start in minutes; for x1, 12:40 − 12:00 gives "40 min".
            assertEquals(listOf("45 min", "45 min", "40 min", "30 min"), monday.map { it.durationEn })
            assertEquals("30 मिनीटे", monday.last().durationMr)
        }
    }

    @Test fun attendanceStatusesMapToPresenceAndMarathiLabels_andBadgesFollowTheStudentsRow() {
        val (vm, aarav) = student("stu001")
        val log = (vm.attendanceState.settled() as AttendanceListState.Success).attendanceList
        assertEquals(listOf("Present", "Present", "Late", "Absent", "Present"), log.map { it.statusEn })
        // "Late" still counts as present; only "Absent" maps to false.
        assertEquals(listOf(true, true, true, false, true), log.map { it.isPresent })
        assertEquals(listOf("उपस्थित", "उपस्थित", "उशिरा", "गैरहजर", "उपस्थित"), log.map { it.statusMr })
        assertEquals(listOf(Subject.Marathi, Subject.Mathematics, Subject.English, Subject.Marathi), log.take(4).map { it.subject })

        fun earned(s: StudentLoadState.Success) = s.badges.filter { it.isEarned }.map { it.id to it.earnedDate }
        // Aarav's earned badges come with the dates stored for them.
        assertEquals(listOf("b2" to "2026-06-15", "b4" to "2026-06-20"), earned(aarav))
        val anaya = student("stu002").second
        assertEquals(listOf("b1" to "2026-07-01"), earned(anaya)) // earned in the row, dated by default
        assertEquals(null, anaya.badges.first { it.id == "b2" }.earnedDate) // earned in the catalogue only
        assertEquals("Aarav Patil", student(null).second.user.name) // no session: roll number 1
    }

    @Test fun stoppedBackendGivesEveryViewModelItsErrorState() {
        // The database and its rows survive the stop. The finally block restarts the server on the
        // same port, so the other tests in this class still reach it.
        stopStandIn()
        try {
            val student = StudentViewModel()
            // Every view model is built after the stop, so each of its first fetches fails and the
            // state settles on Error.
            assertTrue(student.studentState.settled() is StudentLoadState.Error)
            assertTrue(student.noticesState.settled() is NoticesState.Error)
            assertTrue(student.calendarState.settled() is CalendarState.Error)
            val learning = LearningViewModel().apply { loadLearningData("Class 1"); loadQuizQuestions("Class 1") }
            assertTrue(learning.learningState.settled() is LearningState.Error)
            assertTrue(learning.quizState.settled() is QuizState.Error)
            assertTrue(HomeworkViewModel().homeworkState.settled() is HomeworkState.Error)
            assertTrue(ScheduleViewModel().scheduleState.settled() is ScheduleState.Error)
        } finally {
            startStandIn(port)
        }
    }
}
