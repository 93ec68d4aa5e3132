package com.valmerix.app.ui.games

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.valmerix.app.data.MockData
import com.valmerix.app.ui.common.Language

/** Shows a colour swatch from MockData.colors; the child picks its name. */
@Composable
fun ColorLearningGame(navController: NavHostController, lang: Language, onLanguageChange: (Language) -> Unit) {
    val score = remember { mutableStateOf(0) }
    val currentIndex = remember { mutableStateOf(0) }
    val isCorrect = remember { mutableStateOf<Boolean?>(null) }
    val message = remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    // ColorLearningAnswerAction only advances the index; each new colour starts without feedback.
    LaunchedEffect(currentIndex.value) { isCorrect.value = null; message.value = "" }
    GameScaffold(
        if (lang == Language.Marathi) "रंग शिका" else "Color Learning", lang, score.value,
        ColorLearningBackAction(navController), { ColorLearningTopBarActions(onLanguageChange, lang) }
    ) {
        if (currentIndex.value >= MockData.colors.size) {
            GameOver(lang, { score.value = 0; currentIndex.value = 0 }, ColorLearningBackAction(navController))
        } else {
            val colorItem = MockData.colors[currentIndex.value]
            val options = remember(colorItem) { optionsFor(colorItem, MockData.colors) }
            Text(if (lang == Language.Marathi) "हा कोणता रंग आहे?" else "Which color is this?", fontSize = 20.sp)
            Box(Modifier.size(140.dp).background(colorItem.color, CircleShape))
            AnswerMessage(message.value, isCorrect.value)
            OptionButtons(options.map { if (lang == Language.Marathi) it.nameMr else it.nameEn }, isCorrect.value != true) {
                ColorLearningAnswerAction(options[it], colorItem, scope, isCorrect, score, message, currentIndex, lang)()
            }
        }
    }
}
