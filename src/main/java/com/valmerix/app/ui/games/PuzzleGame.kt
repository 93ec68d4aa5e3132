/*
 * Runs a word-building quiz. puzzlePieces splits each word into user-perceived characters, the
 * pieces are shown as shuffled tiles, and the child taps them in reading order. placed counts the
 * pieces done and tiles holds those left. Both are remembered per word, so they start over when
 * the index moves on. Only finishing the word calls game.answer(true); any out-of-order tap calls
 * game.answer(false) and keeps the progress made.
 */
package com.valmerix.app.ui.games

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.valmerix.app.data.MockData
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.common.LanguageToggle
import java.text.BreakIterator

/** The pieces of a word: its user-perceived characters (a Marathi letter keeps its vowel signs). */
internal fun puzzlePieces(word: String): List<String> {
    val it = BreakIterator.getCharacterInstance()
    it.setText(word)
    var start = it.first()
    val pieces = mutableListOf<String>()
    var end = it.next()
    // Each pair of adjacent boundaries is one piece; for example, "cat" gives c, a, t. An empty
    // word has no boundary after the first, so it yields an empty list.
    while (end != BreakIterator.DONE) {
        pieces += word.substring(start, end)
        start = end
        end = it.next()
    }
    return pieces
}

/** A word from the alphabet is shown with its pieces shuffled; the child taps them in order. */
@Composable
fun PuzzleGame(navController: NavHostController, lang: Language, onLanguageChange: (Language) -> Unit) {
    val game = rememberQuestionGame()
    // English words lose their spaces so that no tile is blank. The list is built on each
    // composition from the current language, so switching language keeps the index but changes the
    // word.
    val words = if (lang == Language.Marathi) MockData.marathiAlphabet.map { it.wordMr } else MockData.englishAlphabet.map { it.wordEn.replace(" ", "") }
    QuestionGame(
        game, if (lang == Language.Marathi) "कोडी सोडवा" else "Puzzle", lang, words.size,
        { navController.popBackStack() }, { LanguageToggle(lang, onLanguageChange) }
    ) {
        val word = words[game.index.value]
        // Keyed on word, so the pieces, the count and the shuffled tiles are all rebuilt together
        // for each new word.
        val pieces = remember(word) { puzzlePieces(word) }
        val placed = remember(word) { mutableStateOf(0) }
        val tiles = remember(word) { mutableStateOf(pieces.shuffled()) }
        Text(if (lang == Language.Marathi) "तुकडे क्रमाने निवडून शब्द बनवा" else "Tap the pieces in order to make the word", fontSize = 18.sp)
        Text(word, fontSize = 36.sp, fontWeight = FontWeight.Bold)
        // Placed pieces come first, then one underscore per missing piece; "cat" with placed 1
        // reads "c _ _".
        Text((pieces.take(placed.value) + List(pieces.size - placed.value) { "_" }).joinToString(" "), fontSize = 32.sp)
        AnswerMessage(game.message.value, game.isCorrect.value)
        OptionButtons(tiles.value, game.isCorrect.value != true) { i ->
            if (tiles.value[i] == pieces[placed.value]) {
                placed.value++
                tiles.value = tiles.value.filterIndexed { j, _ -> j != i }
                // With the last piece placed, the right answer locks the buttons until the pause
                // moves to the next word.
                if (placed.value == pieces.size) game.answer(true, lang)
            } else {
                game.answer(false, lang)
            }
        }
    }
}
