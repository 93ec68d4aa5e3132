/*
 * Fetches lesson and quiz rows through the Supabase Postgrest client, keeps those whose grade
 * matches the requested one, and maps them into app models exposed as two read-only StateFlows.
 * Each load method launches a coroutine in viewModelScope that sets its state to Loading, then to
 * Success or Error. Lessons and quizzes each remember their own last requested grade, so a repeat
 * call for the same grade returns early while a Success is held. Lessons are split into six
 * per-subject lists, while quiz questions stay in one list.
 */
package com.valmerix.app.ui.student

import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmerix.app.data.Lesson
import com.valmerix.app.data.LessonDto
import com.valmerix.app.data.QuizQuestion
import com.valmerix.app.data.QuizQuestionDto
import com.valmerix.app.data.Subject
import com.valmerix.app.data.supabase
import io.github.jan.supabase.postgrest.postgrest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class LearningViewModel : ViewModel() {

    /**
     * Starts at Loading so a screen that observes before any load shows progress; only this class
     * writes it, and callers read learningState.
     */
    private val _learningState = MutableStateFlow<LearningState>(LearningState.Loading)
    val learningState: StateFlow<LearningState> = _learningState

    private val _quizState = MutableStateFlow<QuizState>(QuizState.Loading)
    val quizState: StateFlow<QuizState> = _quizState

    /**
     * Set before the fetch finishes, so a failed load still records the grade, but the guard also
     * requires Success, so a retry for that grade still fetches.
     */
    private var currentGradeLevel: String? = null
    private var currentQuizGradeLevel: String? = null

    fun loadLearningData(gradeLevel: String, forceReload: Boolean = false) {
        // Loading or Error state lets the call through; calling with "1" twice after a successful
        // load returns at once, and forceReload true always fetches.
        if (!forceReload && currentGradeLevel == gradeLevel && _learningState.value is LearningState.Success) {
            return // do NOT fetch again
        }

        currentGradeLevel = gradeLevel
        viewModelScope.launch {
            _learningState.value = LearningState.Loading
            try {
                // Reads every row of the lesson table with no server-side filter; network or
                // decoding failures go to the catch below.
                val res = supabase.postgrest["lesson"]
                    .select()
                    .decodeList<LessonDto>()

                // Filter by grade locally
                val filteredRes = res.filter { dto ->
                    dto.grade_level.equals(gradeLevel, ignoreCase = true)
                }

                // Completion and progress are always reset to false and 0 here, whatever the row
                // holds.
                val lessons = filteredRes.map { dto ->
                    val subjectEnum = Subject.values().find { 
                        // Matches the row's subject against the enum name or English display name,
                        // ignoring case; text matching neither falls back to Marathi.
                        it.name.equals(dto.subject, ignoreCase = true) ||
                        it.displayNameEn.equals(dto.subject, ignoreCase = true)
                    } ?: Subject.Marathi
                    
                    // A non-empty hex string is parsed, and parseColor throws on a malformed
                    // value, which the catch turns into the subject's own color.
                    val colorToUse = try {
                        val hex = dto.color_hex
                        if (!hex.isNullOrEmpty()) {
                            Color(android.graphics.Color.parseColor(hex))
                        } else {
                            subjectEnum.color
                        }
                    } catch (e: Exception) {
                        subjectEnum.color
                    }

                    Lesson(
                        id = dto.id,
                        subject = subjectEnum,
                        titleMr = dto.title_mr,
                        titleEn = dto.title_en,
                        descriptionMr = dto.description_mr ?: "",
                        descriptionEn = dto.description_en ?: "",
                        contentMr = dto.content_mr ?: "",
                        contentEn = dto.content_en ?: "",
                        isCompleted = false,
                        progress = 0f,
                        icon = dto.icon_res ?: "abc",
                        color = colorToUse
                    )
                }

                // Group by subject
                val marathi = lessons.filter { it.subject == Subject.Marathi }
                val english = lessons.filter { it.subject == Subject.English }
                val mathematics = lessons.filter { it.subject == Subject.Mathematics }
                val rhymes = lessons.filter { it.subject == Subject.Rhymes }
                val stories = lessons.filter { it.subject == Subject.Stories }
                val videos = lessons.filter { it.subject == Subject.Videos }

                // A lesson whose subject is outside these six enum values ends up in no list and
                // is left out of the state.
                _learningState.value = LearningState.Success(
                    marathiLessons = marathi,
                    englishLessons = english,
                    mathLessons = mathematics,
                    rhymes = rhymes,
                    stories = stories,
                    videos = videos
                )
            } catch (e: Exception) {
                Log.e("LearningViewModel", "Error fetching lessons", e)
                // Uses fixed text when the exception carries no message.
                _learningState.value = LearningState.Error(e.message ?: "Unknown error")
            }
        }
    }

    /**
     * Follows the same guard, fetch, local filter and mapping steps as loadLearningData, but over
     * the quiz_question table.
     */
    fun loadQuizQuestions(gradeLevel: String, forceReload: Boolean = false) {
        // Compares against the grade of the latest quiz load, apart from the lessons' grade.
        if (!forceReload && currentQuizGradeLevel == gradeLevel && _quizState.value is QuizState.Success) {
            return // do NOT fetch again
        }
        currentQuizGradeLevel = gradeLevel
        
        viewModelScope.launch {
            _quizState.value = QuizState.Loading
            try {
                val res = supabase.postgrest["quiz_question"]
                    .select()
                    .decodeList<QuizQuestionDto>()

                // Filter by grade locally
                val filteredRes = res.filter { dto ->
                    dto.grade_level.equals(gradeLevel, ignoreCase = true)
                }

                val questions = filteredRes.map { dto ->
                    val subjectEnum = Subject.values().find { 
                        // Same matching as for lessons, but unmatched subjects fall back to
                        // Mathematics.
                        it.name.equals(dto.subject, ignoreCase = true) ||
                        it.displayNameEn.equals(dto.subject, ignoreCase = true)
                    } ?: Subject.Mathematics

                    // Options keep the order 1 to 4 in both languages, and correctAnswerIndex is
                    // copied from the row without being checked against the four-item lists.
                    QuizQuestion(
                        id = dto.id,
                        questionMr = dto.question_mr,
                        questionEn = dto.question_en,
                        optionsEn = listOf(dto.option_1_en, dto.option_2_en, dto.option_3_en, dto.option_4_en),
                        optionsMr = listOf(dto.option_1_mr, dto.option_2_mr, dto.option_3_mr, dto.option_4_mr),
                        correctAnswerIndex = dto.correct_answer_index,
                        subject = subjectEnum,
                        pointsReward = dto.points
                    )
                }

                // Holds an empty list when no row matches the grade.
                _quizState.value = QuizState.Success(questions)
            } catch (e: Exception) {
                Log.e("LearningViewModel", "Error fetching quizzes", e)
                _quizState.value = QuizState.Error(e.message ?: "Unknown error")
            }
        }
    }
}
