/*
 * Shows two centered rows of Devanagari letters as tappable colored circles, and speaks a letter
 * aloud through the shared TextToSpeech when its circle is tapped. The background and text colors
 * for each letter come from the same position in two parallel color lists.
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
import com.valmerix.app.ui.theme.KhandFontFamily

/**
 * kidColors must be non-empty, and kidTextColors must be at least as long as kidColors, because
 * both lists are read at an index taken modulo kidColors.size.
 */
internal class SwarRowsContent(
    private val kidColors: List<Color>,
    private val kidTextColors: List<Color>,
    private val speech: TextToSpeech
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The second row holds two-character letters such as "अं", which take their color from
            // their first character.
            val swarRows = listOf(
                listOf("अ", "आ", "इ", "ई", "उ", "ऊ", "ऋ"),
                listOf("ए", "ऐ", "ओ", "औ", "अं", "अः")
            )

            swarRows.forEach { rowItems ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    rowItems.forEach { letter ->
                        // Color is picked from the letter's first character code
                        val charCode = letter.firstOrNull()?.code ?: 0
                        // Neighboring letters get consecutive indices, so colors cycle along a
                        // row. With six colors, "अ" (code 2309) gives 2309 % 6 = 5 and "आ" (2310)
                        // gives 0. "अं" starts with the same character as "अ", so it also lands on
                        // 5.
                        val colorIndex = charCode % kidColors.size
                        val bgColor = kidColors[colorIndex]
                        // The same index keeps each text color paired with its background.
                        val textColor = kidTextColors[colorIndex]

                        Box(
                            modifier = Modifier
                                .size(46.dp)
                                .clip(CircleShape)
                                .background(bgColor)
                                .clickable {
                                    // QUEUE_FLUSH drops any speech still pending, so quick taps
                                    // speak only the latest letter instead of queuing all of them.
                                    speech.speak(letter, TextToSpeech.QUEUE_FLUSH, null, null)
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = letter,
                                style = MaterialTheme.typography.titleLarge.copy(
                                    color = textColor,
                                    fontSize = 24.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = KhandFontFamily
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
