/*
 * Fills a lazy column with, in this order, a small top spacer, the rhymes intro, one tinted card
 * per rhyme and a bottom spacer. Card colors cycle through kidColors by list position. Tapping a
 * card reads out the rhyme's localized name through the shared TextToSpeech instance.
 */
package com.valmerix.app.ui.student

import android.speech.tts.TextToSpeech
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valmerix.app.data.Lesson
import com.valmerix.app.ui.common.Language

/**
 * Implements the LazyListScope function type, so an instance can be passed directly as a lazy
 * column's content block.
 */
internal class RhymesLazyColumnContent(
    private val rhymes: List<Lesson>,
    private val lang: Language,
    private val kidColors: List<Color>,
    private val tts: TextToSpeech?,
) : (LazyListScope) -> Unit {
    override operator fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            Spacer(modifier = Modifier.height(8.dp))
        }
        lazyColumn.item {
            RhymesIntro(lang = lang)
        }
        lazyColumn.item {
            Spacer(modifier = Modifier.height(16.dp))
        }
        lazyColumn.items(rhymes) { lesson ->
            // Cycle through the kid colors by the rhyme's position in the list.
            val index = rhymes.indexOf(lesson)
            // With 4 colors, index 5 gives 5 % 4 = 1, the second color; kidColors must not be
            // empty or the modulo throws.
            val colorIndex = if (index >= 0) index % kidColors.size else 0
            val color = kidColors[colorIndex]
            Card(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 6.dp)
                        .clickable {
                            // Stopping first and speaking with QUEUE_FLUSH cuts off any rhyme
                            // still being read; when tts is null, taps do nothing.
                            tts?.stop()
                            tts?.speak(
                                localizedName(lang, lesson),
                                TextToSpeech.QUEUE_FLUSH,
                                null,
                                "rhyme-${lesson.id}",
                            )
                        },
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = color),
                elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
            ) {
                RhymeCardContent(lang = lang, lesson = lesson)
            }
        }
        lazyColumn.item {
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
