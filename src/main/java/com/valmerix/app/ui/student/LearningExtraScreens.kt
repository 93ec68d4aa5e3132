/*
 * Provides the Rhymes, Stories and Videos learning screens. Each wraps its content in
 * `TopBarScaffold` with a back action and top-bar actions. Each uses `LearningContent`, which
 * hands the loaded learning data to a lambda that builds a LazyColumn from `rhymes`, `stories` or
 * `videos`. Only the rhymes screen sets up text-to-speech, through `rememberTextToSpeech` for the
 * current language, and passes it with `kidPalette` to its list content. The remaining composables
 * draw the rhyme intro, the stories banner and the card bodies. Rhymes and stories rows go through
 * `LessonRow`, which receives a different icon for each.
 */
package com.valmerix.app.ui.student

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AutoStories
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.valmerix.app.data.Lesson
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.theme.White
import com.valmerix.app.ui.theme.storiesColor

@Composable
fun RhymesScreen(navController: NavHostController, lang: Language, onLanguageChange: (Language) -> Unit) {
    // Created for the current `lang`, then passed with `kidPalette` to `RhymesLazyColumnContent`.
    val tts = rememberTextToSpeech(lang)
    TopBarScaffold(if (lang == Language.Marathi) "कविता व गाणी" else "Rhymes & Songs", PopBackAction(navController), { LearningTopBarActions(lang, onLanguageChange)(this) }) {
        // `RhymesLazyColumnContent` returns the list builder used as the LazyColumn's content.
        LearningContent(lang) { s -> LazyColumn(Modifier.fillMaxSize(), content = RhymesLazyColumnContent(s.rhymes, lang, kidPalette, tts)) }
    }
}

@Composable
fun StoriesScreen(navController: NavHostController, lang: Language, onLanguageChange: (Language) -> Unit) {
    TopBarScaffold(if (lang == Language.Marathi) "गोष्टी" else "Stories", StoriesBackAction(navController), { StoriesTopBarActions(lang, onLanguageChange) }) {
        // `StoriesLazyListContent` builds the list from the loaded stories.
        LearningContent(lang) { s -> LazyColumn(Modifier.fillMaxSize(), content = StoriesLazyListContent(s.stories, lang)) }
    }
}

@Composable
fun VideosScreen(navController: NavHostController, lang: Language, onLanguageChange: (Language) -> Unit) {
    TopBarScaffold(if (lang == Language.Marathi) "व्हिडिओ धडे" else "Video Lessons", VideosBackAction(navController), VideosTopBarActions(lang, onLanguageChange)) {
        LearningContent(lang) { s ->
            LazyColumn(Modifier.fillMaxSize()) {
                // One clickable card per video, with clicks going to `VideosEmptyAction`. The body
                // comes from `VideoCardContent`, called inside its receiver.
                items(s.videos) { video ->
                    Card(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clickable(onClick = VideosEmptyAction),
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(containerColor = White)
                    ) { with(VideoCardContent(lang, video)) { invoke() } }
                }
            }
        }
    }
}

/**
 * Prompt text shown above the rhymes.
 */
@Composable
internal fun RhymesIntro(lang: Language) = Text(
    if (lang == Language.Marathi) "कवितेवर टॅप करा आणि ऐका" else "Tap a rhyme to hear it",
    Modifier.padding(horizontal = 16.dp), style = MaterialTheme.typography.titleMedium
)

/**
 * Rhyme row: music-note icon, the lesson's colour, its localized name, and its content in the
 * chosen language.
 */
@Composable
internal fun RhymeCardContent(lang: Language, lesson: Lesson) =
    LessonRow(Icons.Default.MusicNote, lesson.color, localizedName(lang, lesson), if (lang == Language.Marathi) lesson.contentMr else lesson.contentEn)

/**
 * A 96dp rounded banner tinted with `storiesColor` at 15% alpha, with a 56dp book icon in the
 * centre.
 */
@Composable
internal fun StoriesHeader() {
    Box(Modifier.fillMaxWidth().padding(16.dp).height(96.dp).background(storiesColor.copy(alpha = 0.15f), RoundedCornerShape(20.dp)), contentAlignment = Alignment.Center) {
        Icon(Icons.Default.AutoStories, contentDescription = null, tint = storiesColor, modifier = Modifier.size(56.dp))
    }
}

/**
 * The same layout as a rhyme row, but with the book icon.
 */
@Composable
internal fun StoryCardContent(lang: Language, story: Lesson) =
    LessonRow(Icons.Default.AutoStories, story.color, localizedName(lang, story), if (lang == Language.Marathi) story.contentMr else story.contentEn)
