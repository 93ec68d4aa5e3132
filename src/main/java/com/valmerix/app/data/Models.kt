/*
 * Models for the UI, most of them holding each text twice, in Marathi and in English, so a screen
 * can pick one by the current language. Two enums attach bilingual display names to subjects and
 * grades, and Subject also carries a theme color. The data classes only carry values and have no
 * behavior of their own. Compared with the Supabase rows, they use camelCase names, the Subject
 * enum instead of subject strings, and Compose colors instead of hex text.
 */
package com.valmerix.app.data

import androidx.compose.ui.graphics.Color
import com.valmerix.app.ui.theme.englishColor
import com.valmerix.app.ui.theme.marathiColor
import com.valmerix.app.ui.theme.mathColor
import com.valmerix.app.ui.theme.rhymesColor
import com.valmerix.app.ui.theme.storiesColor
import com.valmerix.app.ui.theme.videosColor

/**
 * Each entry carries its two display names and a theme color constant. Entries and ordinals follow
 * declaration order, so reordering changes both.
 */
enum class Subject(val displayNameMr: String, val displayNameEn: String, val color: Color) {
    Marathi("मराठी", "Marathi", marathiColor),
    English("इंग्रजी", "English", englishColor),
    Mathematics("गणित", "Math", mathColor),
    Rhymes("बालगीते", "Rhymes", rhymesColor),
    Stories("गोष्टी", "Stories", storiesColor),
    Videos("व्हिडिओ", "Videos", videosColor)
}

/**
 * Grades run in ascending order from Jr KG to Class 4; unlike Subject, no color is attached.
 */
enum class ClassLevel(val displayNameMr: String, val displayNameEn: String) {
    JrKG("छोटा शिशु", "Jr KG"),
    SrKG("मोठा शिशु", "Sr KG"),
    Class1("इयत्ता १ ली", "Class 1"),
    Class2("इयत्ता २ री", "Class 2"),
    Class3("इयत्ता ३ री", "Class 3"),
    Class4("इयत्ता ४ थी", "Class 4")
}

/**
 * Plain roles with no labels or data attached.
 */
enum class UserRole { Student, Teacher, Parent, Headmaster }

enum class NotificationType { Homework, Quiz, Reward, Announcement }

/**
 * letter is what the alphabet game compares a picked option against; wordMr and wordEn are the
 * words shown for it.
 */
data class AlphabetItem(val letter: String, val wordMr: String, val wordEn: String, val imageName: String, val color: Color)

data class NumberItem(val number: Int, val nameMr: String, val nameEn: String, val count: Int, val color: Color)

data class ColorItem(val nameMr: String, val nameEn: String, val color: Color)

/**
 * Unlike LessonDto, every text here is non-null and subject is the enum; isCompleted and progress
 * default to not started.
 */
data class Lesson(
    val id: String,
    val subject: Subject,
    val titleMr: String,
    val titleEn: String,
    val descriptionMr: String,
    val descriptionEn: String,
    val contentMr: String,
    val contentEn: String,
    val isCompleted: Boolean = false,
    val progress: Float = 0f,
    val icon: String,
    val color: Color
)

/**
 * One correctAnswerIndex serves both option lists, so they need the same length and order.
 */
data class QuizQuestion(
    val id: String,
    val questionMr: String,
    val questionEn: String,
    val optionsMr: List<String>,
    val optionsEn: List<String>,
    val correctAnswerIndex: Int,
    val subject: Subject,
    val pointsReward: Int
)

/**
 * Unlike HomeworkDto, title and description come in both languages and a teacherName is required.
 */
data class Homework(
    val id: String,
    val subject: Subject,
    val titleMr: String,
    val titleEn: String,
    val descriptionMr: String,
    val descriptionEn: String,
    val dueDate: String,
    val isCompleted: Boolean = false,
    val teacherName: String,
    val attachmentUrl: String? = null
)

/**
 * isPresent holds the flag itself; statusMr and statusEn are only display text.
 */
data class Attendance(val date: String, val isPresent: Boolean, val subject: Subject, val statusMr: String, val statusEn: String)

/**
 * isEarned and earnedDate are stored apart, and nothing here keeps them consistent.
 */
data class Badge(
    val id: String,
    val nameMr: String,
    val nameEn: String,
    val icon: String,
    val descriptionMr: String,
    val descriptionEn: String,
    val isEarned: Boolean,
    val earnedDate: String? = null
)

data class NotificationItem(
    val id: String,
    val titleMr: String,
    val titleEn: String,
    val messageMr: String,
    val messageEn: String,
    val time: String,
    val type: NotificationType
)

/**
 * Mirrors SchoolNoticeDto with camelCase names, but isUrgent has no default.
 */
data class SchoolNotice(
    val id: String,
    val titleMr: String,
    val titleEn: String,
    val contentMr: String,
    val contentEn: String,
    val date: String,
    val authorName: String,
    val isUrgent: Boolean
)

/**
 * Unlike CalendarEventDto, both descriptions are non-null and the color is a Compose Color rather
 * than a hex string.
 */
data class CalendarEvent(
    val id: String,
    val titleMr: String,
    val titleEn: String,
    val date: String,
    val time: String,
    val descriptionMr: String,
    val descriptionEn: String,
    val color: Color
)

data class Game(
    val id: String,
    val nameMr: String,
    val nameEn: String,
    val icon: String,
    val color: Color,
    val descriptionMr: String,
    val descriptionEn: String,
    val bestScore: Int
)

/**
 * Counts and averages are stored as given; nothing here checks completedLessons against
 * totalLessons.
 */
data class StudentProgress(
    val studentId: String,
    val studentName: String,
    val subject: Subject,
    val totalLessons: Int,
    val completedLessons: Int,
    val averageScore: Float,
    val starsEarned: Int,
    val attendancePercent: Float
)

data class TeacherActivity(
    val teacherId: String,
    val teacherName: String,
    val teacherNameMr: String,
    val subject: Subject,
    val classLevel: ClassLevel,
    val lessonsUploaded: Int,
    val totalStudents: Int,
    val averageClassScore: Float
)

/**
 * Every display text has an En and an Mr copy; time is a single string, unlike the start and end
 * times of ClassScheduleDto.
 */
data class ClassScheduleItem(
    val id: String,
    val subject: Subject,
    val topicEn: String,
    val topicMr: String,
    val time: String,
    val durationEn: String,
    val durationMr: String,
    val locationEn: String,
    val locationMr: String,
    val teacherNameEn: String,
    val teacherNameMr: String
)
