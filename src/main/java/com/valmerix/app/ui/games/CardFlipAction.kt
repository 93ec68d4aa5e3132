package com.valmerix.app.ui.games

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal data class CardFlipAction(
    private val index: Int,
    private val allCards: List<String>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val firstFlipped: androidx.compose.runtime.MutableState<Int>,
    private val flipped: androidx.compose.runtime.MutableState<List<Boolean>>,
    private val attempts: androidx.compose.runtime.MutableState<Int>,
    private val matched: androidx.compose.runtime.MutableState<Set<Int>>,
    private val score: androidx.compose.runtime.MutableState<Int>
) : () -> Unit {
    override operator fun invoke() {
        // Negative means no card waits for a pair.
        if (firstFlipped.value < 0) {
            firstFlipped.value = index
            // Assigning a new list lets the state see the change; in-place edits would not.
            val ns = flipped.value.toMutableList(); ns[index] = true; flipped.value = ns
        } else {
            val ns = flipped.value.toMutableList(); ns[index] = true; flipped.value = ns
            attempts.value++
            if (allCards[firstFlipped.value] == allCards[index]) {
                matched.value = matched.value + firstFlipped.value + index
                // Ten points per pair: 8 pairs give 80.
                score.value += 10
                firstFlipped.value = -1
            } else {
                // Saved since firstFlipped is cleared before the delayed hide runs.
                val f = firstFlipped.value
                firstFlipped.value = -1
                // Turn both cards face down again after a short pause
                scope.launch {
                    delay(800L)
                    // Read after the delay so flips made meanwhile survive.
                    val ns2 = flipped.value.toMutableList()
                    ns2[f] = false; ns2[index] = false
                    flipped.value = ns2
                }
            }
        }
    }
}
