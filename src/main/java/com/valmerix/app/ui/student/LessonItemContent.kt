/*
 * Draws a lesson's number grid as tappable coloured circles. An instance holds two colour
 * palettes, the chosen language and an optional TextToSpeech engine, and calling it lays out
 * MockData.numbers in two rows. Each circle takes its colours from the palettes by number modulo
 * palette size. Its label and font depend on whether the language is Marathi. Taps go to a
 * NumberClickHandler built from the language, the number entry and the speech engine.
 */
package com.valmerix.app.ui.student

import android.speech.tts.TextToSpeech
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valmerix.app.data.MockData
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.theme.KhandFontFamily
import com.valmerix.app.ui.theme.PoppinsFontFamily

/**
 * Receives everything the grid needs through the constructor, so the composable reads no other
 * state. kidColors must be non-empty because its size is used as a modulus.
 */
internal class LessonItemContent(
    private val kidColors: List<Color>,
    private val kidTextColors: List<Color>,
    private val lang: Language,
    private val tts: TextToSpeech?
) {
    /**
     * Called like a function from inside a lazy list item; the passed itemScope is not read here.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Numbers grid: first five in one row, the rest in a second row
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Splits the list at index 5. With ten entries the rows hold entries 0–4 and 5–9; with
            // five or fewer the second row is empty but is still emitted.
            val numberRows = listOf(MockData.numbers.take(5), MockData.numbers.drop(5))
            numberRows.forEach { rowItems ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    rowItems.forEach { num ->
                        val bg = kidColors[num.number % kidColors.size]
                        val textColor = kidTextColors[num.number % kidColors.size]
                        // The circle is 54.dp and clipped before the background so the colour
                        // fills only the circle. The same clipped area receives the clicks.
                        Box(
                            modifier = Modifier
                                .size(54.dp)
                                .clip(CircleShape)
                                .background(bg)
                                .clickable(onClick = NumberClickHandler(lang, num, tts)),
                            contentAlignment = Alignment.Center
                        ) {
                            // Covers only the numbers 1 to 10; any other number falls back to its
                            // plain toString on the next line.
                            val marathiDigits = mapOf(1 to "१", 2 to "२", 3 to "३", 4 to "४", 5 to "५", 6 to "६", 7 to "७", 8 to "८", 9 to "९", 10 to "१०")
                            // Only Marathi uses the mapped strings; every other language shows the
                            // number's toString.
                            val displayText = if (lang == Language.Marathi) marathiDigits[num.number] ?: num.number.toString() else num.number.toString()
                            // Marathi labels are drawn at 28.sp in KhandFontFamily, all others at
                            // 24.sp in PoppinsFontFamily, always bold.
                            Text(
                                text = displayText,
                                style = MaterialTheme.typography.titleLarge.copy(
                                    color = textColor,
                                    fontSize = if (lang == Language.Marathi) 28.sp else 24.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = if (lang == Language.Marathi) KhandFontFamily else PoppinsFontFamily
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
