package com.valmerix.app.ui.games

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.valmerix.app.data.MockData
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.common.LanguageToggle

/** Shows a number's count as stars; the child picks the number. */
@Composable
fun NumberMatchGame(navController: NavHostController, lang: Language, onLanguageChange: (Language) -> Unit) {
    val score = remember { mutableStateOf(0) }
    val index = remember { mutableStateOf(0) }
    val isCorrect = remember { mutableStateOf<Boolean?>(null) }
    val message = remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    val onBack = { navController.popBackStack(); Unit }
    GameScaffold(if (lang == Language.Marathi) "संख्या जुळवा" else "Number Match", lang, score.value, onBack, { LanguageToggle(lang, onLanguageChange) }) {
        if (index.value >= MockData.numbers.size) {
            GameOver(lang, { score.value = 0; index.value = 0 }, onBack)
        } else {
            val item = MockData.numbers[index.value]
            val options = remember(item) { optionsFor(item, MockData.numbers) }
            Text(if (lang == Language.Marathi) "किती तारे आहेत?" else "How many stars?", fontSize = 20.sp)
            Text("⭐".repeat(item.count), fontSize = 32.sp, textAlign = TextAlign.Center)
            AnswerMessage(message.value, isCorrect.value)
            OptionButtons(options.map { it.number.toString() }, isCorrect.value != true) {
                checkAnswer(options[it] == item, lang, scope, isCorrect, score, message, index)
            }
        }
    }
}
