/*
 * Runs the colour quiz on the shared question-game frame. rememberQuestionGame holds the score,
 * index and feedback, and QuestionGame shows the current colour until the index passes the end of
 * MockData.colors, then shows GameOver. Each question draws a swatch circle and offers the right
 * name plus up to three others, in the current language. A tap goes through
 * ColorLearningAnswerAction with the game's state. Unlike the other quizzes, this screen clears
 * its own feedback whenever the index changes.
 */
package com.valmerix.app.ui.games

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.valmerix.app.data.MockData
import com.valmerix.app.ui.common.Language

/** Shows a colour swatch from MockData.colors; the child picks its name. */
@Composable
fun ColorLearningGame(navController: NavHostController, lang: Language, onLanguageChange: (Language) -> Unit) {
    val game = rememberQuestionGame()
    // ColorLearningAnswerAction only advances the index; each new colour starts without feedback.
    LaunchedEffect(game.index.value) { game.isCorrect.value = null; game.message.value = "" }
    QuestionGame(
        game, if (lang == Language.Marathi) "रंग शिका" else "Color Learning", lang, MockData.colors.size,
        ColorLearningBackAction(navController), { ColorLearningTopBarActions(onLanguageChange, lang) }
    ) {
        val colorItem = MockData.colors[game.index.value]
        // Keyed on colorItem, the shuffled options stay put while the feedback recomposes this
        // question, and are drawn again only for a new colour.
        val options = remember(colorItem) { optionsFor(colorItem, MockData.colors) }
        Text(if (lang == Language.Marathi) "हा कोणता रंग आहे?" else "Which color is this?", fontSize = 20.sp)
        Box(Modifier.size(140.dp).background(colorItem.color, CircleShape))
        AnswerMessage(game.message.value, game.isCorrect.value)
        // Buttons lock only while a right answer's pause runs, so one question can't score twice;
        // after a wrong answer they stay enabled.
        OptionButtons(options.map { if (lang == Language.Marathi) it.nameMr else it.nameEn }, game.isCorrect.value != true) {
            // options[it] is the tapped colour; with(game) supplies the scope and state holders,
            // and the trailing () invokes what ColorLearningAnswerAction returns.
            with(game) { ColorLearningAnswerAction(options[it], colorItem, scope, isCorrect, score, message, index, lang)() }
        }
    }
}
