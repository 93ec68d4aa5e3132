/*
 * Restarts the alphabet match game by zeroing the shared score and returning to the first letter
 * index.
 */
package com.valmerix.app.ui.games

import androidx.compose.runtime.MutableState

internal class AlphabetMatchResetAction(
    private val score: MutableState<Int>,
    private val currentLetterIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        score.value = 0
        currentLetterIndex.value = 0
    }
}
