/*
 * Handles a tap on one colour option. It compares the option with the target colour and records
 * the result in shared state. On a match it adds points, sets a Marathi or English message, and
 * advances the index after a short coroutine delay.
 */
package com.valmerix.app.ui.games

import androidx.compose.runtime.MutableState

import com.valmerix.app.data.ColorItem
import com.valmerix.app.ui.common.Language

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ColorLearningAnswerAction(
    private val opt: ColorItem,
    private val colorItem: ColorItem,
    private val scope: CoroutineScope,
    private val isCorrect: MutableState<Boolean?>,
    private val score: MutableState<Int>,
    private val message: MutableState<String>,
    private val currentIndex: MutableState<Int>,
    private val lang: Language
) : () -> Unit {
    override fun invoke() {
        isCorrect.value = opt == colorItem
        if (isCorrect.value == true) {
            // Each correct answer adds 10, so three correct picks give 30.
            score.value = score.value + 10
            message.value = if (lang == Language.Marathi) "बरोबर! \uD83C\uDF89" else "Correct! \uD83C\uDF89"
            scope.launch {
                // Short pause before moving on to the next color
                delay(timeMillis = 500)
                // This runs on scope after invoke has returned, and it does not reset isCorrect or
                // message.
                currentIndex.value = currentIndex.value + 1
            }
        } else {
            // A wrong pick changes only the message, and score and index stay unchanged.
            message.value = if (lang == Language.Marathi) "पुन्हा प्रयत्न करा" else "Try again"
        }
    }
}
