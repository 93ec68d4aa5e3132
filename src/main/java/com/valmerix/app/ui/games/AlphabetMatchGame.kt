/*
 * Alphabet matching game: the child sees a word and picks the letter it starts with from a
 * two-column grid. The shared state lives in the game object, which holds the index, score,
 * message and correctness. This file supplies the alphabet for the current language and builds the
 * options. It routes each answer to checkAnswer by comparing the picked letter with the item's
 * letter.
 */
package com.valmerix.app.ui.games

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.valmerix.app.data.AlphabetItem
import com.valmerix.app.data.MockData
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.common.LanguageToggle
import com.valmerix.app.ui.theme.green600
import com.valmerix.app.ui.theme.gray900
import com.valmerix.app.ui.theme.Red500
import kotlinx.coroutines.CoroutineScope

/**
 * An answer counts as correct only when the picked string equals the item's letter exactly;
 * scoring and advancing are left to checkAnswer and the state passed in.
 */
internal fun alphabetMatchAnswerClick(
    opt: String,
    letter: AlphabetItem,
    lang: Language,
    scope: CoroutineScope,
    isCorrect: MutableState<Boolean?>,
    score: MutableState<Int>,
    message: MutableState<String>,
    currentLetterIndex: MutableState<Int>
) = checkAnswer(opt == letter.letter, lang, scope, isCorrect, score, message, currentLetterIndex)

@Composable
internal fun AlphabetMatchCardContent(isSelected: Boolean, isWrong: Boolean, opt: String) {
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        Text(opt, fontSize = 36.sp, fontWeight = FontWeight.Bold, color = if (isSelected) green600 else if (isWrong) Red500 else gray900)
    }
}

/** Shows a word of the current language's alphabet; the child picks the letter it starts with. */
@Composable
fun AlphabetMatchGame(navController: NavHostController, lang: Language, onLanguageChange: (Language) -> Unit) {
    val game = rememberQuestionGame()
    // The list depends on the language, and its size is what the frame is told as the round count.
    val alphabet = if (lang == Language.Marathi) MockData.marathiAlphabet else MockData.englishAlphabet
    QuestionGame(
        game, if (lang == Language.Marathi) "अक्षर जुळवा" else "Alphabet Match", lang, alphabet.size,
        { navController.popBackStack() }, { LanguageToggle(lang, onLanguageChange) },
        onPlayAgain = AlphabetMatchResetAction(game.score, game.index)
    ) {
        // game.index must stay below the size of the current alphabet, or this lookup throws.
        val letter = alphabet[game.index.value]
        val word = if (lang == Language.Marathi) letter.wordMr else letter.wordEn
        // Letters the word also starts with ("अं" for "अंबा") are no wrong options.
        val options = remember(letter) { mutableStateOf(optionsFor(letter, alphabet.filter { it == letter || !word.startsWith(it.letter) }).map { it.letter }) }
        Text(if (lang == Language.Marathi) "हा शब्द कोणत्या अक्षराने सुरू होतो?" else "Which letter does this word start with?", fontSize = 18.sp)
        Text(word, fontSize = 40.sp, fontWeight = FontWeight.Bold, color = letter.color)
        AnswerMessage(game.message.value, game.isCorrect.value)
        // with(game) makes isCorrect, message, scope, score and index below refer to the game's
        // members.
        LazyVerticalGrid(
            GridCells.Fixed(2),
            content = with(game) { AlphabetMatchGridContent(options, letter, isCorrect, message, lang, scope, score, index) }
        )
    }
}
