/*
 * Handles one card tap in a memory game by updating Compose state shared with its caller. The
 * first tap of a pair records its index and turns that card face up. The second tap also turns its
 * card up and counts an attempt. Equal card values add both indices to the matched set and ten
 * points; otherwise both cards are turned down after a pause. A `firstFlipped` value of -1 marks
 * that no card is waiting for a partner.
 */
package com.valmerix.app.ui.games

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal data class CardFlipAction(
    private val index: Int,
    private val allCards: List<String>,
    private val scope: CoroutineScope,
    private val firstFlipped: MutableState<Int>,
    private val flipped: MutableState<List<Boolean>>,
    private val attempts: MutableState<Int>,
    private val matched: MutableState<Set<Int>>,
    private val score: MutableState<Int>
) : () -> Unit {
    override operator fun invoke() {
        if (firstFlipped.value < 0) {
            firstFlipped.value = index
            // A fresh list is assigned instead of editing the old one in place, so the state
            // holder sees a different value and readers recompose.
            val newFlipped = flipped.value.toMutableList(); newFlipped[index] = true; flipped.value = newFlipped
        } else {
            val newFlipped = flipped.value.toMutableList(); newFlipped[index] = true; flipped.value = newFlipped
            attempts.value++
            if (allCards[firstFlipped.value] == allCards[index]) {
                matched.value = matched.value + firstFlipped.value + index
                score.value += 10
                firstFlipped.value = -1
            } else {
                // The first index is kept in a local because `firstFlipped` is reset at once,
                // while the coroutine reads the index 800 ms later.
                val first = firstFlipped.value
                firstFlipped.value = -1
                // Turn both cards face down again after a short pause
                scope.launch {
                    delay(800L)
                    val hidden = flipped.value.toMutableList()
                    hidden[first] = false; hidden[index] = false
                    flipped.value = hidden
                }
            }
        }
    }
}
