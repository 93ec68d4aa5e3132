/*
 * Registers each app route on the NavHost's graph builder. One AppLanguageState is made from the
 * incoming language and callback and handed to the destination wrappers. Plain screens get
 * state.value, read when they compose, and setLang, which writes through the same holder, so a
 * change reaches both its state and onLanguageChange. The six game routes here are the targets of
 * gameRoutes on the games screen.
 */
package com.valmerix.app.ui.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.valmerix.app.ui.auth.SplashScreen
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.student.AttendanceScreen
import com.valmerix.app.ui.student.DailyQuizScreen
import com.valmerix.app.ui.student.HomeworkDetailScreen
import com.valmerix.app.ui.student.HomeworkScreen
import com.valmerix.app.ui.student.LessonListScreen
import com.valmerix.app.ui.student.RhymesScreen
import com.valmerix.app.ui.student.StoriesScreen
import com.valmerix.app.ui.student.VideosScreen

/** Registers every route; the graph is built once, so screens read the language from one shared holder. */
fun NavGraphBuilder.AppNavGraph(navController: NavHostController, lang: Language, onLanguageChange: (Language) -> Unit) {
    // Seeded from lang. From then on, destinations read this holder's own state, and every write
    // through it also calls onLanguageChange.
    val state = AppLanguageState(lang, onLanguageChange)
    // setAppLanguage assigns state.value, which for AppLanguageState also calls onLanguageChange.
    val setLang: (Language) -> Unit = { setAppLanguage(state, it) }
    composable("splash") { SplashScreen(navController) }
    // Wrappers are called in two styles: inside with(...) on the back stack entry, or with the
    // composable scope and entry passed as arguments. Either way they get the shared holder, not a
    // snapshot of the language.
    composable("welcome") { with(WelcomeRoute(navController, state)) { invoke(it) } }
    composable("login") { LoginDestination(navController, state)(this, it) }
    composable("register") { RegisterDestination(navController, state)(this, it) }
    composable("forgot_password") { ForgotPasswordDestination(navController, state)(this, it) }
    composable("student_dashboard") { StudentDashboardDestination(navController, state)(this, it) }
    composable("student_learning") { LearningDestination(navController, state)(this, it) }
    composable("marathi_lessons") { LessonListDestination(navController, state)(this, it) }
    // English and Math share LessonListScreen and differ only in the subject string.
    composable("english_lessons") { LessonListScreen(navController, state.value, "English", setLang) }
    composable("math_lessons") { LessonListScreen(navController, state.value, "Math", setLang) }
    composable("rhymes") { RhymesScreen(navController, state.value, setLang) }
    composable("stories") { StoriesScreen(navController, state.value, setLang) }
    composable("videos") { VideosScreen(navController, state.value, setLang) }
    composable("daily_quiz") { DailyQuizScreen(navController, state.value, setLang) }
    composable("homework") { HomeworkScreen(navController, state.value, setLang) }
    // A missing id argument becomes an empty string, not null. This screen gets the language but
    // no way to change it.
    composable("homework_detail/{id}") { HomeworkDetailScreen(navController, it.arguments?.getString("id") ?: "", state.value) }
    composable("attendance") { AttendanceScreen(navController, state.value, setLang) }
    composable("rewards") { with(RewardsRoute(navController, state)) { invoke(it) } }
    composable("student_profile") { with(StudentProfileRoute(navController, state)) { invoke(it) } }
    composable("progress_report") { with(ProgressReportRoute(navController, state)) { invoke(it) } }
    composable("events") { with(EventsRoute(navController, state)) { invoke(it) } }
    composable("games") { with(GamesRoute(navController, state)) { invoke(it) } }
    composable("alphabet_match") { AlphabetMatchDestination(navController, state)(this, it) }
    composable("number_match") { NumberMatchDestination(navController, state)(this, it) }
    composable("puzzle") { PuzzleDestination(navController, state)(this, it) }
    composable("memory_game") { MemoryDestination(navController, state)(this, it) }
    composable("shape_match") { ShapeMatchDestination(navController, state)(this, it) }
    composable("color_learning") { ColorLearningDestination(navController, state)(this, it) }
}
