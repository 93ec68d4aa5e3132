/*
 * Runs a quiz over the questions loaded for the session's grade level. It shows one question at a
 * time, accepts one answer per question, and adds that question's points when the answer is right.
 * Once the index passes the last question it shows a finish screen. Loading and errors are handed
 * to `LoadStateContent`, whose retry reloads with `forceReload`. Position, score and the chosen
 * answer live only in `remember` state inside this composable.
 */
package com.valmerix.app.ui.student

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.valmerix.app.data.UserSession
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.theme.Green500
import com.valmerix.app.ui.theme.quizColor
import com.valmerix.app.ui.theme.Red500

@Composable
fun DailyQuizScreen(navController: NavHostController, lang: Language, onLanguageChange: (Language) -> Unit) {
    val viewModel: LearningViewModel = viewModel()
    val grade = UserSession.gradeLevel.orEmpty()
    // Reloads whenever `grade` changes. A missing grade level is passed as an empty string.
    LaunchedEffect(grade) { viewModel.loadQuizQuestions(grade) }
    val state = viewModel.quizState.collectAsState().value
    // Position in the question list. When it equals `questions.size`, the quiz is over.
    var index by remember { mutableIntStateOf(0) }
    // Running total of `pointsReward` from correctly answered questions.
    var score by remember { mutableIntStateOf(0) }
    // Null means the current question is still unanswered. Otherwise it holds the index of the
    // tapped option.
    var chosen by remember { mutableStateOf<Int?>(null) }
    val mr = lang == Language.Marathi
    TopBarScaffold(if (mr) "आजची क्विझ" else "Daily Quiz", PopBackAction(navController), { LearningTopBarActions(lang, onLanguageChange)(this) }) {
        // Loading is flagged only for `QuizState.Loading`, and an error message is passed only for
        // `QuizState.Error`.
        LoadStateContent(state is QuizState.Loading, (state as? QuizState.Error)?.message, lang, { viewModel.loadQuizQuestions(grade, forceReload = true) }) {
            // Any state other than Success gives an empty list, and an empty list goes straight to
            // the finished branch.
            val questions = (state as? QuizState.Success)?.questions.orEmpty()
            Column(
                Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text((if (mr) "गुण: " else "Score: ") + score, style = MaterialTheme.typography.titleMedium, color = quizColor, fontWeight = FontWeight.Bold)
                // `getOrNull` turns an index past the end into null. With 5 questions, pressing
                // Next on the fifth sets index to 5, and the finish text appears.
                val q = questions.getOrNull(index)
                if (q == null) {
                    Text(if (mr) "क्विझ पूर्ण झाली!" else "Quiz finished!", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
                    // The maximum is the sum of all rewards. Rewards of 10, 10 and 5 give "score /
                    // 25".
                    Text((if (mr) "तुमचे गुण: " else "Your score: ") + "$score / ${questions.sumOf { it.pointsReward }}", style = MaterialTheme.typography.titleLarge)
                    Button(onClick = PopBackAction(navController)) { Text(if (mr) "मागे जा" else "Go back") }
                } else {
                    val options = if (mr) q.optionsMr else q.optionsEn
                    Text((if (mr) "प्रश्न " else "Question ") + "${index + 1} / ${questions.size}", color = quizColor)
                    Text(if (mr) q.questionMr else q.questionEn, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
                    options.forEachIndexed { i, option ->
                        val color = when { chosen == null -> quizColor; i == q.correctAnswerIndex -> Green500; i == chosen -> Red500; else -> quizColor.copy(alpha = 0.4f) }
                        Button(
                            onClick = { if (chosen == null) { chosen = i; if (i == q.correctAnswerIndex) score += q.pointsReward } },
                            modifier = Modifier.fillMaxWidth(),
                            colors = ButtonDefaults.buttonColors(containerColor = color)
                        ) { Text(option) }
                    }
                    chosen?.let { c ->
                        if (c == q.correctAnswerIndex) Text((if (mr) "बरोबर! +" else "Correct! +") + q.pointsReward, color = Green500, fontWeight = FontWeight.Bold)
                        else Text((if (mr) "चूक! बरोबर उत्तर: " else "Wrong! Right answer: ") + options.getOrElse(q.correctAnswerIndex) { "" }, color = Red500, fontWeight = FontWeight.Bold)
                        // Next is only offered after an answer. It moves on and clears `chosen`,
                        // so the next question starts unanswered.
                        OutlinedButton(onClick = { index++; chosen = null }) { Text(if (mr) "पुढे" else "Next") }
                    }
                }
            }
        }
    }
}
