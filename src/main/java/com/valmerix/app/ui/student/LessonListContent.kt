/*
 * Builds the lazy-list content for a subject's lesson screen as a lambda that the caller runs
 * inside a LazyListScope. The list opens with a top spacer, then extra sections chosen by
 * comparing subjectKey with fixed strings. A matching key adds its sections before the shared
 * lessons heading, then one white card per lesson follows and a bottom spacer ends the list. Any
 * other key shows only the lessons part. The colour lists and tts pass straight through to the
 * section composables.
 */
package com.valmerix.app.ui.student

import android.speech.tts.TextToSpeech
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.valmerix.app.ui.theme.White

// Top-level LazyListScope trailing-lambda content.
internal fun LessonListContent(
    subjectKey: String,
    lessons: List<Lesson>,
    lang: Language,
    kidColors: List<Color>,
    kidTextColors: List<Color>,
    tts: TextToSpeech?,
    color: Color,
): LazyListScope.() -> Unit = {
        item { LessonListTopSpacer() }

        if (subjectKey == "Marathi") {
            // The checks are exact, case-sensitive string matches, so "marathi" would get no extra
            // sections.
            item { VowelsHeading(lang) }

            item { VowelsHeadingSpacer() }

            item { VowelsHint(lang) }

            item { VowelsHintSpacer() }

            // tts may be null and is handed on as is, so each section decides what happens without
            // a speech engine.
            item { VowelRows(kidColors = kidColors, kidTextColors = kidTextColors, tts = tts) }

            item { VowelRowsSpacer() }

            item { MarathiNumbersHeading(lang) }

            item { MarathiNumbersHeadingSpacer() }

            item { MarathiNumbers(kidColors = kidColors, kidTextColors = kidTextColors, tts = tts) }
        }

        if (subjectKey == "English") {
            // English adds only a numbers section, with no vowel rows or hint.
            item { EnglishNumbersHeading(lang) }

            item { EnglishNumbersHeadingSpacer() }

            item { EnglishNumbers(kidColors = kidColors, kidTextColors = kidTextColors, tts = tts) }
        }

        if (subjectKey == "Math") {
            item { MathNumbersHint(lang) }

            item { MathNumbersHintSpacer() }

            // Of the three number sections, only the Math one also receives lang.
            item { MathNumbers(kidColors = kidColors, kidTextColors = kidTextColors, lang = lang, tts = tts) }
        }

        item { LessonsHeadingSpacer() }

        item { LessonsHeading(lang) }

        items(lessons) { lesson ->
            Card(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .clickable(onClick = {}), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = White), elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)) {
                // Runs once per lesson; an empty list adds no cards, while the lessons heading and the
                // spacers around it still appear.
                LessonCardBody(
                    lesson = lesson,
                    lang = lang,
                    subjectColor = color
                )
            }
        }

        item { LessonListBottomSpacer() }
}
