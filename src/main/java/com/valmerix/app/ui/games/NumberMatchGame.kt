/*
 * Runs a counting quiz over MockData.numbers on the shared question-game frame. Each question
 * repeats a star item.count times and offers that item's number plus up to three others from
 * optionsFor. A tap compares the chosen item with the current one and passes the result to
 * game.answer, which scores, pauses and advances.
 */
package com.valmerix.app.ui.games

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.valmerix.app.data.MockData
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.common.LanguageToggle

/** Shows a number's count as stars; the child picks the number. */
@Composable
fun NumberMatchGame(navController: NavHostController, lang: Language, onLanguageChange: (Language) -> Unit) {
    val game = rememberQuestionGame()
    QuestionGame(
        game, if (lang == Language.Marathi) "संख्या जुळवा" else "Number Match", lang, MockData.numbers.size,
        { navController.popBackStack() }, { LanguageToggle(lang, onLanguageChange) }
    ) {
        val item = MockData.numbers[game.index.value]
        // Keyed on item, so the button order stays fixed until the next question.
        val options = remember(item) { optionsFor(item, MockData.numbers) }
        Text(if (lang == Language.Marathi) "किती तारे आहेत?" else "How many stars?", fontSize = 20.sp)
        Text("⭐".repeat(item.count), fontSize = 32.sp, textAlign = TextAlign.Center)
        AnswerMessage(game.message.value, game.isCorrect.value)
        // The comparison is of whole items, not of the number text shown on the buttons.
        OptionButtons(options.map { it.number.toString() }, game.isCorrect.value != true) { game.answer(options[it] == item, lang) }
    }
}
