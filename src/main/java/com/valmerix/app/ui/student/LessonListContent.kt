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
        item { lessonListSection11() }

        if (subjectKey == "Marathi") {
            // Exact, case-sensitive match on subjectKey; a key matching none of the three blocks
            // shows only the shared sections around the lesson cards.
            item { lessonListItem1(lang) }

            item { lessonListSection12() }

            item { lessonListItem2(lang) }

            item { lessonListSection13() }

            // Rows appear in call order, so the section headers must stay between the items they
            // introduce.
            item { lessonListItem3(kidColors = kidColors, kidTextColors = kidTextColors, tts = tts) }

            item { lessonListSection14() }

            item { lessonListItem4(lang) }

            item { lessonListSection15() }

            item { lessonListItem5(kidColors = kidColors, kidTextColors = kidTextColors, tts = tts) }
        }

        if (subjectKey == "English") {
            // Subject blocks are separate ifs, but one key can equal at most one of them.
            item { lessonListItem6(lang) }

            item { lessonListSection16() }

            item { lessonListItem7(kidColors = kidColors, kidTextColors = kidTextColors, tts = tts) }
        }

        if (subjectKey == "Math") {
            item { lessonListItem8(lang) }

            item { lessonListSection17() }

            // Only the Math helper takes lang in addition to the colour lists and tts.
            item { lessonListItem9(kidColors = kidColors, kidTextColors = kidTextColors, lang = lang, tts = tts) }
        }

        item { lessonListSection18() }

        item { lessonListItem10(lang) }

        items(lessons) { lesson ->
            Card(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp)
                .clickable(onClick = {}), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = White), elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)) {
                // Runs once per lesson; an empty list adds no cards, while sections 18, 10 and 19
                // still appear.
                LessonCardBody(
                    lesson = lesson,
                    lang = lang,
                    subjectColor = color
                )
            }
        }

        item { lessonListSection19() }
}
