/*
 * Supplies the shared frame and answer loop of the question-style games. rememberQuestionGame
 * keeps one QuestionGameState per screen, whose score, index, isCorrect and message are Compose
 * state. QuestionGame wraps GameScaffold and shows the game's question until index reaches the
 * item count, then GameOver. An answer reaches checkAnswer, which sets feedback at once and, 800
 * ms later on the screen's coroutine scope, clears it; on a right answer it also moves index on,
 * which makes QuestionGame compose the next question.
 */
package com.valmerix.app.ui.games

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.theme.green600
import com.valmerix.app.ui.theme.Red500
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun GameTopBar(title: String, onBack: () -> Unit, actions: @Composable RowScope.() -> Unit) {
    TopAppBar(
        title = { Text(title, fontWeight = FontWeight.Bold) },
        navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, contentDescription = "Back") } },
        actions = actions
    )
}

/** Top bar with back and the given actions, the score, then the game's content. */
@Composable
internal fun GameScaffold(
    title: String,
    lang: Language,
    score: Int,
    onBack: () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // Scaffold's padding goes first so the content clears the top bar; the 16 dp inside it is the
    // page margin.
    Scaffold(topBar = { GameTopBar(title, onBack, actions) }) { padding ->
        Column(
            Modifier.padding(padding).fillMaxSize().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(if (lang == Language.Marathi) "गुण: $score" else "Score: $score", fontSize = 20.sp, fontWeight = FontWeight.Bold)
            content()
        }
    }
}

/** Score, current question and the last answer's feedback of a game played question by question. */
internal class QuestionGameState(val scope: CoroutineScope) {
    /**
     * Grows by 10 per right answer; the default onPlayAgain resets it to 0.
     */
    val score = mutableStateOf(0)
    /**
     * Position of the current question; once it reaches the item count, QuestionGame shows
     * GameOver.
     */
    val index = mutableStateOf(0)
    /**
     * null means no feedback is pending; true or false holds the last answer during the 800 ms
     * pause.
     */
    val isCorrect = mutableStateOf<Boolean?>(null)
    /**
     * An empty string hides AnswerMessage. A wrong answer's text stays after the pause until the
     * next answer replaces it.
     */
    val message = mutableStateOf("")
    fun answer(right: Boolean, lang: Language) = checkAnswer(right, lang, scope, isCorrect, score, message, index)
}

@Composable
internal fun rememberQuestionGame(): QuestionGameState {
    val scope = rememberCoroutineScope()
    // remember keeps one state object across recompositions, holding the scope from the first
    // composition; that scope ends when the screen leaves composition, cancelling a pending pause.
    return remember { QuestionGameState(scope) }
}

/** GameScaffold of a game of [count] questions: [question] shows the current one, GameOver follows the last. */
@Composable
internal fun QuestionGame(
    game: QuestionGameState,
    title: String,
    lang: Language,
    count: Int,
    onBack: () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    onPlayAgain: () -> Unit = { game.score.value = 0; game.index.value = 0 },
    question: @Composable ColumnScope.() -> Unit
) {
    GameScaffold(title, lang, game.score.value, onBack, actions) {
        // Using >= rather than == also covers a count of 0: an empty list goes straight to
        // GameOver, and question() never reads an index out of range.
        if (game.index.value >= count) GameOver(lang, onPlayAgain, onBack) else question()
    }
}

/** Shown after the last item: says the game is over, with play again and back. */
@Composable
internal fun GameOver(lang: Language, onPlayAgain: () -> Unit, onBack: () -> Unit) {
    Text(if (lang == Language.Marathi) "खेळ संपला! 🎉" else "Game over! 🎉", fontSize = 28.sp, fontWeight = FontWeight.Bold)
    Button(onClick = onPlayAgain) { Text(if (lang == Language.Marathi) "पुन्हा खेळा" else "Play again") }
    OutlinedButton(onClick = onBack) { Text(if (lang == Language.Marathi) "मागे जा" else "Go back") }
}

@Composable
internal fun AnswerMessage(message: String, isCorrect: Boolean?) {
    // A null or false isCorrect draws in red, so a leftover "Try again" stays red after its pause
    // clears isCorrect.
    if (message.isNotEmpty()) Text(message, fontSize = 22.sp, fontWeight = FontWeight.Bold, color = if (isCorrect == true) green600 else Red500)
}

/** Answer buttons, two per row; onClick gets the option's index. */
@Composable
internal fun OptionButtons(options: List<String>, enabled: Boolean, onClick: (Int) -> Unit) {
    // chunked(2) puts option k in row k / 2, slot k % 2, and row * 2 + i turns it back into k; for
    // example, row 1, slot 0 is option 2.
    options.chunked(2).forEachIndexed { row, pair ->
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            pair.forEachIndexed { i, opt ->
                Button(onClick = { onClick(row * 2 + i) }, enabled = enabled, modifier = Modifier.weight(1f)) { Text(opt, fontSize = 22.sp) }
            }
        }
    }
}

/** The right item and three others, in random order. */
internal fun <T> optionsFor(right: T, all: List<T>): List<T> = (all.filter { it != right }.shuffled().take(3) + right).shuffled()

/**
 * A right answer scores 10 and moves to the next index after a pause; a wrong one says so and
 * allows another try after the pause.
 */
internal fun checkAnswer(
    right: Boolean,
    lang: Language,
    scope: CoroutineScope,
    isCorrect: MutableState<Boolean?>,
    score: MutableState<Int>,
    message: MutableState<String>,
    index: MutableState<Int>
) {
    // Set before the pause so that, after a right answer, the buttons (enabled while isCorrect !=
    // true) lock at once.
    isCorrect.value = right
    if (right) {
        score.value += 10
        message.value = if (lang == Language.Marathi) "बरोबर! 🎉" else "Correct! 🎉"
    } else {
        message.value = if (lang == Language.Marathi) "पुन्हा प्रयत्न करा" else "Try again"
    }
    // The pause runs on the caller's scope, so checkAnswer returns at once and the feedback shows
    // during the delay.
    scope.launch {
        delay(800L)
        isCorrect.value = null
        // Only a right answer clears the message and moves index on; after a wrong one the same
        // question stays, still showing "Try again".
        if (right) { message.value = ""; index.value++ }
    }
}
