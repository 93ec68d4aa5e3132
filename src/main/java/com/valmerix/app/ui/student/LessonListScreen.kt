/*
 * Shows one subject's lesson list with spoken feedback. LessonListScreen maps the route's subject
 * string to a Subject and picks that subject's lessons from the shared learning state. It then
 * hands them, the two kid palettes, a TextToSpeech and the subject colour to LessonListContent,
 * which fills the LazyColumn. rememberTextToSpeech creates the engine per language and shuts it
 * down when it leaves composition. NumberClickHandler speaks a number's localized name. The small
 * headings, rows and fixed spacers below are the pieces that the list content lays out.
 */
package com.valmerix.app.ui.student

import android.speech.tts.TextToSpeech
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.valmerix.app.data.Lesson
import com.valmerix.app.data.NumberItem
import com.valmerix.app.data.Subject
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.theme.Gray500
import java.util.Locale

/**
 * Six light background colours, passed together with kidTextPalette to the lesson list content.
 */
internal val kidPalette = listOf(Color(0xFFFFE0B2), Color(0xFFBBDEFB), Color(0xFFC8E6C9), Color(0xFFF8BBD0), Color(0xFFE1BEE7), Color(0xFFFFF9C4))
/**
 * Six darker text colours, the same count as kidPalette.
 */
internal val kidTextPalette = listOf(Color(0xFFE65100), Color(0xFF0D47A1), Color(0xFF1B5E20), Color(0xFF880E4F), Color(0xFF4A148C), Color(0xFFF57F17))

@Composable
fun LessonListScreen(navController: NavHostController, lang: Language, subject: String, onLanguageChange: (Language) -> Unit) {
    // Only "English" and "Math" are matched; any other string, including an unknown one, falls
    // back to Marathi.
    val subj = when (subject) { "English" -> Subject.English; "Math" -> Subject.Mathematics; else -> Subject.Marathi }
    // The engine is created outside LearningContent, so it exists before the lessons finish
    // loading.
    val tts = rememberTextToSpeech(lang)
    TopBarScaffold(if (lang == Language.Marathi) subj.displayNameMr else subj.displayNameEn, PopBackAction(navController), { LearningTopBarActions(lang, onLanguageChange)(this) }) {
        LearningContent(lang) { s ->
            val lessons = when (subj) { Subject.English -> s.englishLessons; Subject.Mathematics -> s.mathLessons; else -> s.marathiLessons }
            // LessonListContent returns the LazyListScope builder, and it also receives the raw
            // subject string alongside the mapped Subject.
            LazyColumn(Modifier.fillMaxSize(), content = LessonListContent(subject, lessons, lang, kidPalette, kidTextPalette, tts, subj.color))
        }
    }
}

/** A TextToSpeech for the screen's language, shut down when the screen leaves. */
@Composable
internal fun rememberTextToSpeech(lang: Language): TextToSpeech {
    val context = LocalContext.current
    // Keyed on lang, so switching language builds a new engine with the other locale.
    val tts = remember(lang) {
        // lateinit lets the init callback refer to the engine that is still being constructed,
        // since the callback runs after the constructor returns.
        lateinit var speech: TextToSpeech
        speech = TextToSpeech(context) { status ->
            if (status == TextToSpeech.SUCCESS) speech.language = if (lang == Language.Marathi) Locale("mr", "IN") else Locale.US
        }
        speech
    }
    // Keyed on the engine, the previous instance is shut down both when the language changes and
    // when the screen leaves composition.
    DisposableEffect(tts) { onDispose { tts.shutdown() } }
    return tts
}

/**
 * A function object used as a click callback. With a null tts a tap does nothing.
 */
internal class NumberClickHandler(
    private val lang: Language,
    private val num: NumberItem,
    private val tts: TextToSpeech?
) : () -> Unit {
    override fun invoke() {
        // QUEUE_FLUSH cuts off any speech in progress. The utterance id carries the number, for
        // example "number-3".
        tts?.speak(if (lang == Language.Marathi) num.nameMr else num.nameEn, TextToSpeech.QUEUE_FLUSH, null, "number-${num.number}")
    }
}

internal fun localizedName(lang: Language, lesson: Lesson) = if (lang == Language.Marathi) lesson.titleMr else lesson.titleEn

@Composable
internal fun LessonCardBody(lesson: Lesson, lang: Language, subjectColor: Color) =
    LessonRow(Icons.Default.MenuBook, subjectColor, localizedName(lang, lesson), if (lang == Language.Marathi) lesson.descriptionMr else lesson.descriptionEn)

/** Icon circle, title and a grey line of text: the row inside lesson, rhyme and story cards. */
@Composable
internal fun LessonRow(icon: ImageVector, color: Color, title: String, text: String) {
    // Lays out a 48dp icon circle, a 16dp gap, then a column weighted to take all the remaining
    // width.
    Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The circle uses the icon colour at 15% alpha as a pale tint behind the full-colour icon.
        Box(Modifier.size(48.dp).background(color.copy(alpha = 0.15f), CircleShape), contentAlignment = Alignment.Center) {
            Icon(icon, contentDescription = null, tint = color)
        }
        Spacer(Modifier.width(16.dp))
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
            // An empty text is skipped, so the row then shows only the title.
            if (text.isNotEmpty()) Text(text, color = Gray500, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * Headings default to titleMedium; callers pass another style for hint lines.
 */
@Composable
private fun LessonHeading(lang: Language, mr: String, en: String, style: TextStyle = MaterialTheme.typography.titleMedium) =
    Text(if (lang == Language.Marathi) mr else en, Modifier.padding(horizontal = 16.dp), style = style, fontWeight = FontWeight.Bold)

@Composable
private fun Gap(height: Dp) = Spacer(Modifier.height(height))

@Composable internal fun VowelsHeading(lang: Language) = LessonHeading(lang, "स्वर", "Vowels")
@Composable internal fun VowelsHint(lang: Language) = LessonHeading(lang, "अक्षरावर टॅप करा आणि ऐका", "Tap a letter to hear it", MaterialTheme.typography.bodyMedium)
/**
 * Nothing is drawn when there is no engine.
 */
@Composable internal fun LazyItemScope.VowelRows(kidColors: List<Color>, kidTextColors: List<Color>, tts: TextToSpeech?) {
    if (tts != null) SwarRowsContent(kidColors, kidTextColors, tts)(this)
}
@Composable internal fun MarathiNumbersHeading(lang: Language) = LessonHeading(lang, "अंक", "Numbers")
/**
 * The Marathi numbers always speak in Marathi and the English numbers always in English, whatever
 * the screen language. MathNumbers below follows lang instead.
 */
@Composable internal fun LazyItemScope.MarathiNumbers(kidColors: List<Color>, kidTextColors: List<Color>, tts: TextToSpeech?) =
    LessonItemContent(kidColors, kidTextColors, Language.Marathi, tts)(this)
@Composable internal fun EnglishNumbersHeading(lang: Language) = LessonHeading(lang, "इंग्रजी अंक", "Numbers")
@Composable internal fun LazyItemScope.EnglishNumbers(kidColors: List<Color>, kidTextColors: List<Color>, tts: TextToSpeech?) =
    LessonItemContent(kidColors, kidTextColors, Language.English, tts)(this)
/**
 * Unlike VowelsHint, this hint keeps the default titleMedium style.
 */
@Composable internal fun MathNumbersHint(lang: Language) = LessonHeading(lang, "अंकावर टॅप करा आणि ऐका", "Tap a number to hear it")
@Composable internal fun LazyItemScope.MathNumbers(kidColors: List<Color>, kidTextColors: List<Color>, lang: Language, tts: TextToSpeech?) =
    LessonItemContent(kidColors, kidTextColors, lang, tts)(this)
@Composable internal fun LessonsHeading(lang: Language) = LessonHeading(lang, "धडे", "Lessons")

/**
 * Fixed gaps that the list content places between its sections.
 */
@Composable internal fun LessonListTopSpacer() = Gap(8.dp)
@Composable internal fun VowelsHeadingSpacer() = Gap(4.dp)
@Composable internal fun VowelsHintSpacer() = Gap(12.dp)
@Composable internal fun VowelRowsSpacer() = Gap(24.dp)
@Composable internal fun MarathiNumbersHeadingSpacer() = Gap(12.dp)
@Composable internal fun EnglishNumbersHeadingSpacer() = Gap(12.dp)
@Composable internal fun MathNumbersHintSpacer() = Gap(12.dp)
@Composable internal fun LessonsHeadingSpacer() = Gap(24.dp)
@Composable internal fun LessonListBottomSpacer() = Gap(24.dp)
