/*
 * Student-facing profile screens built on StudentViewModel's StudentLoadState. RewardsScreen lists
 * each badge with an earned or locked look and shows error or loading in place of the list.
 * StudentProfileScreen renders at once, even before loading ends, falling back to an empty name,
 * zero stars and zero badges. ProgressReportScreen hands its list to ProgressReportListContent,
 * while the spacers and progressCardBody here supply pieces of that list. ProfileMenuItem is a
 * generic tappable row with an icon, a label and a chevron.
 */
package com.valmerix.app.ui.student

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.valmerix.app.data.StudentProgress
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.common.LanguageToggle
import com.valmerix.app.ui.theme.*

@Composable
fun RewardsScreen(navController: NavHostController, lang: Language, onLanguageChange: (Language) -> Unit) {
    // viewModel() hands back the instance kept by the current owner, so this screen does not start
    // its own copy on each recomposition.
    val vm: StudentViewModel = viewModel()
    val state by vm.studentState.collectAsState()
    val mr = lang == Language.Marathi
    TopBarScaffold(if (mr) "माझे बॅजेस" else "My Badges", null, { LanguageToggle(lang, onLanguageChange) }) {
        // Copying the delegated state into s allows smart casts inside the branches, which a
        // by-delegated property does not.
        when (val s = state) {
            is StudentLoadState.Success -> LazyColumn(Modifier.fillMaxSize()) {
                items(s.badges) { b ->
                    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), colors = CardDefaults.cardColors(containerColor = if (b.isEarned) White else Gray100)) {
                        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                            Icon(if (b.isEarned) Icons.Default.Star else Icons.Default.Lock, null, Modifier.size(36.dp), tint = if (b.isEarned) yellow600 else gray400)
                            Column(Modifier.padding(start = 12.dp)) {
                                Text(if (mr) b.nameMr else b.nameEn, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                                Text(if (mr) b.descriptionMr else b.descriptionEn, color = Gray500)
                                // An earned badge shows the localized prefix followed by its
                                // earnedDate; otherwise it shows a localized not-earned line.
                                Text(if (b.isEarned) (if (mr) "मिळाले: " else "Earned: ") + b.earnedDate else if (mr) "अजून मिळाले नाही" else "Not earned yet",
                                    color = if (b.isEarned) green600 else gray400, style = MaterialTheme.typography.labelMedium)
                            }
                        }
                    }
                }
            }
            is StudentLoadState.Error -> Text(s.message, Modifier.padding(16.dp), color = Red500)
            else -> CircularProgressIndicator(Modifier.padding(32.dp))
        }
    }
}

@Composable
fun StudentProfileScreen(navController: NavHostController, lang: Language, onLanguageChange: (Language) -> Unit) {
    val vm: StudentViewModel = viewModel()
    // The as? cast yields null for any state other than Success, so every value read from s below
    // needs a fallback.
    val s = vm.studentState.collectAsState().value as? StudentLoadState.Success
    // The whole page scrolls as one column, header included.
    Column(Modifier.fillMaxSize().background(backgroundLight).verticalScroll(rememberScrollState())) {
        Column(Modifier.fillMaxWidth().background(blue600).padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(Icons.Default.AccountCircle, null, Modifier.size(72.dp), tint = White)
            // The name stays empty until the student has loaded.
            Text(s?.user?.name.orEmpty(), color = White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
            Surface(shape = RoundedCornerShape(50), color = White.copy(alpha = 0.2f)) { Column { with(StudentProfileClassLabel(lang)) { invoke() } } }
        }
        Card(Modifier.fillMaxWidth().padding(16.dp), colors = CardDefaults.cardColors(containerColor = White)) {
            // Stars fall back to 0. The badge count counts only earned badges, and a missing list
            // gives 0.
            with(StudentProfileCardContent(lang, s?.totalStars ?: 0, s?.badges.orEmpty().count { it.isEarned })) { Content() }
        }
        StudentProfileItem(lang, onLanguageChange)
        StudentProfileLogoutItem(lang, navController)
    }
}

@Composable
internal fun ProfileMenuItem(icon: ImageVector, label: String, onClick: () -> Unit) {
    // clickable is applied before padding, so the whole padded row responds to taps, not just the
    // content.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null, tint = Gray500)
        // The weighted label pushes the chevron to the row's end.
        Text(label, Modifier.weight(1f).padding(horizontal = 16.dp), color = Gray800)
        Icon(Icons.Default.ChevronRight, null, tint = gray400)
    }
}

@Composable
fun ProgressReportScreen(navController: NavHostController, lang: Language, onLanguageChange: (Language) -> Unit) {
    // The back action and the top-bar content come from factory functions that take the controller
    // and the language.
    TopBarScaffold(if (lang == Language.Marathi) "प्रगती अहवाल" else "Progress Report", ProgressReportBackAction(navController), ProgressReportTopBarContent(lang, onLanguageChange)) {
        LazyColumn(Modifier.fillMaxSize(), content = ProgressReportListContent(lang))
    }
}

@Composable
internal fun ProgressReportTopSpacer() = Spacer(Modifier.height(8.dp))

@Composable
internal fun ProgressReportBottomSpacer() = Spacer(Modifier.height(24.dp))

@Composable
internal fun progressCardBody(progress: StudentProgress, lang: Language) {
    val mr = lang == Language.Marathi
    Column(Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(if (mr) progress.subject.displayNameMr else progress.subject.displayNameEn, Modifier.weight(1f),
                color = progress.subject.color, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            Icon(Icons.Default.Star, null, Modifier.size(18.dp), tint = yellow600)
            Text("${progress.starsEarned}", fontWeight = FontWeight.Bold)
        }
        // The progress lambda divides completed by total lessons; for example, 3 of 4 gives 0.75.
        LinearProgressIndicator({ progress.completedLessons.toFloat() / progress.totalLessons }, Modifier.fillMaxWidth().padding(vertical = 8.dp), color = progress.subject.color)
        // Builds a line such as "Lessons: 3/4 • Average score: 87%", with Marathi labels when mr
        // is set.
        Text((if (mr) "धडे: " else "Lessons: ") + "${progress.completedLessons}/${progress.totalLessons}" +
            (if (mr) " • सरासरी गुण: " else " • Average score: ") + "${progress.averageScore.toInt()}%", color = Gray500)
    }
}
