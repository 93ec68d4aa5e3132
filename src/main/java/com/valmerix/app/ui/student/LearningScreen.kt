/*
 * Builds the student's learning hub and the loading and scaffolding helpers that other student
 * screens reuse. LearningScreen puts a localized title and top-bar actions into TopBarScaffold,
 * then LearningContent loads the session grade's lessons through LearningViewModel.
 * LoadStateContent shows a spinner, an error with a retry, or the content, depending on that
 * state. Once the state is Success, a lazy list shows one card per subject. The Marathi, English
 * and Math cards get a completed-lesson fraction from progressOf. The other cards only navigate.
 */
package com.valmerix.app.ui.student

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.AutoStories
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.filled.SportsEsports
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.valmerix.app.data.Lesson
import com.valmerix.app.data.UserSession
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.common.SubjectCard
import com.valmerix.app.ui.theme.Gray500
import com.valmerix.app.ui.theme.purple300
import com.valmerix.app.ui.theme.storiesColor
import com.valmerix.app.ui.theme.videosColor

@Composable
fun LearningScreen(navController: NavHostController, lang: Language, onLanguageChange: (Language) -> Unit) {
    // A null onBack leaves the bar without a back arrow. The result of LearningTopBarActions is
    // applied to the bar's RowScope receiver through (this).
    TopBarScaffold(if (lang == Language.Marathi) "चला शिकूया" else "Let's Learn", null, { LearningTopBarActions(lang, onLanguageChange)(this) }) {
        LearningContent(lang) { s ->
            LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(vertical = 8.dp)) {
                // Each subject item is built by a factory and then applied to the LazyItemScope
                // receiver. Its progress is the fraction of that subject's lessons that are
                // completed.
                item { MarathiSubjectItem(progressOf(s.marathiLessons), lang, navController)(this) }
                item { EnglishSubjectItem(progressOf(s.englishLessons), lang, navController)(this) }
                item { MathSubjectItem(progressOf(s.mathLessons), lang, navController)(this) }
                // Rhymes takes no progress value, unlike the three subject cards above it.
                item { RhymesSubjectItem(lang, navController)(this) }
                // Stories navigates through the NavigateStories handler, while Videos and Games
                // navigate straight to the "videos" and "games" routes.
                item { SubjectCard("गोष्टी", "Stories", storiesColor, Icons.Default.AutoStories, onClick = NavigateStories(navController), lang = lang) }
                item { SubjectCard("व्हिडिओ", "Videos", videosColor, Icons.Default.PlayCircle, onClick = { navController.navigate("videos") }, lang = lang) }
                item { SubjectCard("खेळ", "Games", purple300, Icons.Default.SportsEsports, onClick = { navController.navigate("games") }, lang = lang) }
            }
        }
    }
}

/**
 * An empty list gives 0f rather than dividing zero by zero. For example, 3 completed lessons out
 * of 4 give 3f / 4 = 0.75f.
 */
private fun progressOf(lessons: List<Lesson>) =
    if (lessons.isEmpty()) 0f else lessons.count { it.isCompleted }.toFloat() / lessons.size

/** Top bar (back arrow when onBack is given, actions) over the screen's content. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TopBarScaffold(title: String, onBack: (() -> Unit)?, actions: @Composable RowScope.() -> Unit, content: @Composable () -> Unit) {
    // The Scaffold's inner padding is applied to the Box, so the content starts below the top bar
    // instead of under it.
    Scaffold(topBar = {
        TopAppBar(
            title = { Text(title, fontWeight = FontWeight.Bold) },
            navigationIcon = { if (onBack != null) IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, contentDescription = "Back") } },
            actions = actions
        )
    }) { padding -> Box(Modifier.fillMaxSize().padding(padding)) { content() } }
}

/** Spinner while loading, the message and a retry on error, else content. */
@Composable
internal fun LoadStateContent(loading: Boolean, error: String?, lang: Language, onRetry: () -> Unit, content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Loading is checked before error, so a state that is loading never shows the error.
        // Content appears only when neither case holds.
        when {
            loading -> CircularProgressIndicator()
            error != null -> Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(if (lang == Language.Marathi) "माहिती मिळाली नाही" else "Could not load data", fontWeight = FontWeight.Bold)
                // The raw error message is shown in grey under the localized heading.
                Text(error, color = Gray500)
                Button(onClick = onRetry) { Text(if (lang == Language.Marathi) "पुन्हा प्रयत्न करा" else "Try again") }
            }
            else -> content()
        }
    }
}

/** Loads the logged-in student's lessons through LearningViewModel and shows them once loaded. */
@Composable
internal fun LearningContent(lang: Language, content: @Composable (LearningState.Success) -> Unit) {
    // viewModel() returns the instance kept by the current ViewModelStoreOwner, so it survives
    // recomposition.
    val viewModel: LearningViewModel = viewModel()
    // A missing grade level is passed on as an empty string.
    val grade = UserSession.gradeLevel.orEmpty()
    // Keyed on grade, the load runs on first composition and again only when the grade changes,
    // not on every recomposition.
    LaunchedEffect(grade) { viewModel.loadLearningData(grade) }
    val state = viewModel.learningState.collectAsState().value
    // Retry reloads with forceReload = true, whereas the launch above uses the default.
    LoadStateContent(state is LearningState.Loading, (state as? LearningState.Error)?.message, lang, { viewModel.loadLearningData(grade, forceReload = true) }) {
        // The check narrows the state to Success, because LoadStateContent calls content whenever
        // the state is neither loading nor an error.
        if (state is LearningState.Success) content(state)
    }
}
