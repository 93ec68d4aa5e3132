/*
 * Sealed load states for the student screens. Each one is Loading (a singleton object), Success
 * carrying the loaded data, or Error carrying a message to show. Screens branch on them with when,
 * so each when can list all three cases without an else. EventPhotoUI pairs a photo's title with
 * its URL.
 */
package com.valmerix.app.ui.student

import com.valmerix.app.data.Attendance
import com.valmerix.app.data.Badge
import com.valmerix.app.data.CalendarEvent
import com.valmerix.app.data.ClassScheduleItem
import com.valmerix.app.data.Homework
import com.valmerix.app.data.QuizQuestion
import com.valmerix.app.data.User

sealed class StudentLoadState {
    object Loading : StudentLoadState()
    /**
     * Holds everything the profile and rewards screens read; totalStars and the badge list feed
     * the profile header card.
     */
    data class Success(
        val user: User,
        val totalStars: Int,
        val lessonsCompleted: Int,
        val quizzesTaken: Int,
        val averageQuizScore: Int,
        val badges: List<Badge>
    ) : StudentLoadState()
    data class Error(val message: String) : StudentLoadState()
}

sealed class AttendanceListState {
    object Loading : AttendanceListState()
    data class Success(val attendanceList: List<Attendance>) : AttendanceListState()
    data class Error(val message: String) : AttendanceListState()
}

sealed class CalendarState {
    object Loading : CalendarState()
    data class Success(val eventsList: List<CalendarEvent>) : CalendarState()
    data class Error(val message: String) : CalendarState()
}

sealed class QuizState {
    object Loading : QuizState()
    data class Success(val questions: List<QuizQuestion>) : QuizState()
    data class Error(val message: String) : QuizState()
}

sealed class HomeworkState {
    object Loading : HomeworkState()
    data class Success(val homeworkList: List<Homework>) : HomeworkState()
    data class Error(val message: String) : HomeworkState()
}

/** Success holds the classes of each day, keyed 0 (Monday) to 5 (Saturday), in time order. */
sealed class ScheduleState {
    object Loading : ScheduleState()
    /**
     * Day indexes outside 0 to 5 are not covered by the rule stated above.
     */
    data class Success(val schedules: Map<Int, List<ClassScheduleItem>>) : ScheduleState()
    data class Error(val message: String) : ScheduleState()
}

/**
 * A plain display pair: a title and the image URL.
 */
data class EventPhotoUI(val title: String, val url: String)
