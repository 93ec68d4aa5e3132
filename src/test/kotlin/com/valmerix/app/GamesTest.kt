// The games: each game through MainActivity (dashboard -> learning -> games grid -> game), then
// the scoring rules where they branch.
package com.valmerix.app

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import com.valmerix.app.data.MockData
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.games.CardFlipAction
import com.valmerix.app.ui.games.ColorLearningAnswerAction
import com.valmerix.app.ui.games.alphabetMatchAnswerClick
import com.valmerix.app.ui.games.puzzlePieces
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Robolectric runs the app on the JVM, and the qualifiers fix a 411x891dp screen so scrolling and
 * layout behave the same on every run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class GamesTest {
    /**
     * An empty compose rule attaches to the activity that launchApp starts, instead of creating
     * its own.
     */
    @get:Rule val rule = createEmptyComposeRule()

    /**
     * Unlike onNodeWithText, this returns false instead of throwing when nothing matches.
     */
    private fun exists(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    /**
     * Asserts the Marathi score label with exactly this value, for example "गुण: 20".
     */
    private fun score(n: Int) = rule.onNodeWithText("गुण: $n").assertExists()
    /**
     * Advances the compose clock one second so that delayed steps can run before the next tap,
     * such as moving to the next round or turning cards back.
     */
    private fun pause() = rule.mainClock.advanceTimeBy(1000)

    /** Logged in: the learning tab, its games entry, then the game card [name]. */
    private fun openGame(name: String) {
        // Starts logged in, so the dashboard with its learning tab appears.
        launchApp(loggedIn = true)
        rule.waitUntilText("शिका")
        rule.onNodeWithText("शिका").performClick()
        // Retries until the scroll succeeds, because the scrollable list only exists once the
        // learning data has loaded.
        rule.waitFor { runCatching { rule.onNode(hasScrollAction()).performScrollToNode(hasText("खेळ")) }.isSuccess }
        rule.onNodeWithText("खेळ").performClick()
        rule.waitUntilText("खेळा आणि शिका!")
        // performScrollTo brings a card that may be off screen into view before tapping it.
        rule.onNodeWithText(name).performScrollTo().performClick()
        // Every game starts with a score of 0.
        rule.waitUntilText("गुण: 0")
    }

    /** Two rounds: a wrong option (any shown one) says so and keeps the score, then [rights] scores 10 each. */
    private fun playRounds(rights: List<String>, all: List<String>) = rights.forEachIndexed { round, right ->
        rule.onNodeWithText(all.first { it != right && exists(it) }).performClick()
        rule.onNodeWithText("पुन्हा प्रयत्न करा").assertExists()
        // For round 1 the score stays at 10 after the wrong tap and becomes 20 after the right
        // one.
        score(round * 10)
        pause()
        rule.onNodeWithText(right).performClick()
        rule.onNodeWithText("बरोबर! 🎉").assertExists()
        score(round * 10 + 10)
        pause()
    }

    @Test fun alphabetMatch() {
        openGame("अक्षर जुळवा")
        // The first round shows the first letter's word, and after two rounds the third letter's
        // word is shown.
        rule.onNodeWithText(MockData.marathiAlphabet[0].wordMr).assertExists()
        playRounds(MockData.marathiAlphabet.take(2).map { it.letter }, MockData.marathiAlphabet.map { it.letter })
        rule.onNodeWithText(MockData.marathiAlphabet[2].wordMr).assertExists()
    }

    @Test fun numberMatch() {
        openGame("संख्या जुळवा")
        // The first prompt shows one star for number 1, and after two rounds the prompt shows
        // three.
        rule.onNodeWithText("⭐").assertExists()
        playRounds(listOf("1", "2"), MockData.numbers.map { "${it.number}" })
        rule.onNodeWithText("⭐⭐⭐").assertExists()
    }

    @Test fun shapeMatch() {
        openGame("आकार जुळवा")
        playRounds(MockData.shapes.take(2).map { it.nameMr }, MockData.shapes.map { it.nameMr })
    }

    @Test fun colorLearningFollowsTheLanguage() {
        openGame("रंग शिका")
        playRounds(MockData.colors.take(2).map { it.nameMr }, MockData.colors.map { it.nameMr })
        // Switching to English keeps the score and redraws the options with their English names.
        rule.onNodeWithText("English").performClick()
        rule.onNodeWithText("Score: 20").assertExists()
        rule.onNodeWithText(MockData.colors[2].nameEn).performClick()
        rule.onNodeWithText("Correct! 🎉").assertExists()
    }

    @Test fun puzzle() {
        openGame("कोडी सोडवा")
        MockData.marathiAlphabet.take(2).forEachIndexed { round, item ->
            rule.onNodeWithText(item.wordMr).assertExists()
            // The pieces are tapped in the order puzzlePieces returns them, and that order solves
            // the round.
            val pieces = puzzlePieces(item.wordMr)
            // Tapping the last piece that differs from the first piece is a wrong first move. [0]
            // is used because equal pieces can appear more than once on screen.
            rule.onAllNodesWithText(pieces.last { it != pieces[0] })[0].performClick()
            rule.onNodeWithText("पुन्हा प्रयत्न करा").assertExists()
            pieces.forEach { rule.onAllNodesWithText(it)[0].performClick() }
            rule.onNodeWithText("बरोबर! 🎉").assertExists()
            score(round * 10 + 10)
            pause()
        }
    }

    @Test fun memoryMatchesPairsAndTurnsMismatchesBack() {
        openGame("स्मरणशक्ती")
        // Face-down cards show "?".
        fun faceDown() = rule.onAllNodesWithText("?")
        var mismatches = 0
        // Card 0 against each next card until its pair turns up; every miss turns both back.
        for (k in 1 until 16) {
            // With card 0 face up, face-down index k - 1 is the original card k, so each pass
            // pairs card 0 with the next card.
            faceDown()[0].performClick()
            faceDown()[k - 1].performClick()
            rule.onNodeWithText("प्रयत्न: $k").assertExists()
            // A match lifts the score to 10 and ends the search.
            if (exists("गुण: 10")) break
            mismatches++
            score(0)
            pause()
            // After a miss, all 16 cards are face down again.
            assertEquals(16, faceDown().fetchSemanticsNodes().size)
        }
        // One matched pair leaves 14 cards face down.
        assertEquals(14, faceDown().fetchSemanticsNodes().size)
        // Pair found at once: flip on until two cards differ (all pairs in a row is near impossible).
        while (mismatches == 0) {
            val before = faceDown().fetchSemanticsNodes().size
            faceDown()[0].performClick()
            faceDown()[0].performClick()
            // Matched pairs after this turn equal (18 - before) / 2; for example, before = 14
            // gives 2 pairs and the label "गुण: 20".
            if (exists("गुण: ${(18 - before) / 2 * 10}")) continue
            mismatches++
            pause()
            // A miss turns both cards back, so the face-down count returns to its value before the
            // turn.
            assertEquals(before, faceDown().fetchSemanticsNodes().size)
        }
    }

    @Test fun answerRules() {
        // With StandardTestDispatcher, launched coroutines run only when the scheduler is
        // advanced, so the immediate and the delayed effects can be checked apart.
        val scope = TestScope(StandardTestDispatcher())
        // alphabet: wrong says so, keeps score and index; right adds 10, then moves on
        val ok = mutableStateOf<Boolean?>(null)
        val score = mutableStateOf(0)
        val msg = mutableStateOf("")
        val index = mutableStateOf(0)
        val click = { opt: String -> alphabetMatchAnswerClick(opt, MockData.englishAlphabet[0], Language.English, scope, ok, score, msg, index) }
        click("B"); scope.testScheduler.advanceUntilIdle()
        // A wrong alphabet answer leaves ok at null. The colour game below sets it to false
        // instead.
        assertEquals(listOf(null, 0, "Try again", 0), listOf(ok.value, score.value, msg.value, index.value))
        click("A")
        // A right answer updates ok, score and message at once, but the index stays at 0 until the
        // scheduler runs.
        assertEquals(listOf(true, 10, "Correct! 🎉", 0), listOf(ok.value, score.value, msg.value, index.value))
        scope.testScheduler.advanceUntilIdle()
        assertEquals(1, index.value)
        // colour: wrong keeps score and index; right adds 10 and moves on after its delay
        val cOk = mutableStateOf<Boolean?>(null)
        val cScore = mutableStateOf(0)
        val cMsg = mutableStateOf("")
        val cIndex = mutableStateOf(0)
        // Builds the action as a function object, invokes it, then drains the scheduler so delayed
        // steps finish.
        val answer = { opt: Int ->
            ColorLearningAnswerAction(MockData.colors[opt], MockData.colors[0], scope, cOk, cScore, cMsg, cIndex, Language.Marathi)()
            scope.testScheduler.advanceUntilIdle()
        }
        answer(1)
        assertEquals(listOf(false, 0, "पुन्हा प्रयत्न करा", 0), listOf(cOk.value, cScore.value, cMsg.value, cIndex.value))
        answer(0)
        // After draining, the right colour has moved the index on to 1.
        assertEquals(listOf(true, 10, 1), listOf(cOk.value, cScore.value, cIndex.value))
    }

    @Test fun cardFlipMatchAndMismatch() {
        val scope = TestScope(StandardTestDispatcher())
        // Two pairs: cards 0 and 2 match, and so do cards 1 and 3.
        val cards = listOf("🍎", "🐶", "🍎", "🐶")
        // -1 means no card is waiting for its partner.
        val first = mutableStateOf(-1)
        val flipped = mutableStateOf(List(4) { false })
        val attempts = mutableStateOf(0)
        val matched = mutableStateOf(setOf<Int>())
        val score = mutableStateOf(0)
        val flip = { i: Int -> CardFlipAction(i, cards, scope, first, flipped, attempts, matched, score)() }
        // A mismatch leaves both cards face up for now, counts one attempt, keeps the score and
        // clears the waiting card.
        flip(0); flip(1)
        assertEquals(listOf(true, true, false, false), flipped.value)
        assertEquals(listOf(1, 0, -1), listOf(attempts.value, score.value, first.value))
        // Draining the scheduler turns the mismatched cards back over.
        scope.testScheduler.advanceUntilIdle()
        assertEquals(List(4) { false }, flipped.value)
        flip(0); flip(2)
        // A match adds 10 and records both indexes in the matched set.
        assertEquals(listOf(2, 10, setOf(0, 2)), listOf(attempts.value, score.value, matched.value))
        scope.testScheduler.advanceUntilIdle()
        // Matched cards stay face up after the scheduler drains.
        assertEquals(listOf(true, false, true, false), flipped.value)
    }
}
