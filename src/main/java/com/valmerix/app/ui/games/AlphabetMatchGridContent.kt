/*
 * Shows the alphabet match game's answer options as a lazy grid of clickable cards. Wherever a
 * LazyGridScope builder is expected, this class can be passed in. Each run emits one card per
 * string in options. The card colour comes from the shared result and message states. Taps go to
 * alphabetMatchAnswerClick along with the same state holders, so that call can update result,
 * message, score and letter index.
 */
package com.valmerix.app.ui.games

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.valmerix.app.data.AlphabetItem
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.theme.green100
import com.valmerix.app.ui.theme.red100
import com.valmerix.app.ui.theme.White

import kotlinx.coroutines.CoroutineScope

internal class AlphabetMatchGridContent(
    private val options: MutableState<List<String>>,
    private val letter: AlphabetItem,
    private val isCorrect: MutableState<Boolean?>,
    private val message: MutableState<String>,
    private val lang: Language,
    private val scope: CoroutineScope,
    private val score: MutableState<Int>,
    private val currentLetterIndex: MutableState<Int>
) : (LazyGridScope) -> Unit {
    override fun invoke(gridScope: LazyGridScope) {
        // One card is emitted per option string, in list order, and an empty list gives an empty
        // grid.
        gridScope.items(options.value) { opt ->
            val isSelected = opt == letter.letter && isCorrect.value == true
            // A wrong pick is only highlighted once feedback has been shown
            val isWrong = opt != letter.letter && isCorrect.value == false && message.value.isNotEmpty()
            // Taps are enabled only while isCorrect is null, so once a result is recorded no card
            // accepts another answer until isCorrect is back to null. For colour, the
            // correct-letter check is tested first, then the wrong check, with white when neither
            // holds.
            Card(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth()
                    .clickable(enabled = isCorrect.value == null, onClick = {
                        alphabetMatchAnswerClick(
                            opt = opt,
                            letter = letter,
                            lang = lang,
                            scope = scope,
                            isCorrect = isCorrect,
                            score = score,
                            message = message,
                            currentLetterIndex = currentLetterIndex
                        )
                    }),
                shape = RoundedCornerShape(20.dp),
                colors = CardDefaults.cardColors(containerColor = if (isSelected) green100 else if (isWrong) red100 else White),
                elevation = CardDefaults.cardElevation(3.dp)
            ) {
                // The card body receives the same two flags computed above, so the body and the
                // container colour come from one evaluation.
                AlphabetMatchCardContent(
                    isSelected = isSelected,
                    isWrong = isWrong,
                    opt = opt
                )
            }
        }
    }
}
