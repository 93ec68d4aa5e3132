/*
 * Shows the homework list under three tabs, plus a detail screen for one item. Both read
 * `HomeworkViewModel.homeworkState`. The list body comes from `HomeworkListContent`, which gets
 * the state, the selected tab, the language and the nav controller. Rows are drawn by
 * `homeworkItemContent`, whose cards open details through `NavigateToHomeworkDetail`. The detail
 * screen finds its item by id in the loaded list. The remaining helpers supply content types and
 * the empty and error rows.
 */
package com.valmerix.app.ui.student

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.valmerix.app.data.Homework
import com.valmerix.app.ui.common.BrightTopBar
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.common.LanguageToggle
import com.valmerix.app.ui.theme.*

@Composable
fun HomeworkScreen(navController: NavHostController, lang: Language, onLanguageChange: (Language) -> Unit) {
    val vm: HomeworkViewModel = viewModel()
    val state = vm.homeworkState.collectAsState()
    // 0 is To Do, 1 is In Progress and 2 is Completed, matching the tab order below.
    val selectedTab = remember { mutableStateOf(0) }
    val mr = lang == Language.Marathi
    // Passes null where the other screens pass a back action.
    TopBarScaffold(if (mr) "गृहपाठ" else "Homework", null, { LanguageToggle(lang, onLanguageChange) }) {
        Column {
            TabRow(selectedTab.value) {
                listOf("करायचे" to "To Do", "सुरू आहे" to "In Progress", "पूर्ण झाले" to "Completed").forEachIndexed { i, (m, e) ->
                    Tab(selectedTab.value == i, { selectedTab.value = i }, text = { Text(if (mr) m else e) })
                }
            }
            // The `State` object itself is passed, so the list content reads the latest value when
            // it runs.
            LazyColumn(Modifier.fillMaxSize(), content = HomeworkListContent(state, selectedTab, lang, navController))
        }
    }
}

@Composable
fun HomeworkDetailScreen(navController: NavHostController, homeworkId: String, lang: Language) {
    val vm: HomeworkViewModel = viewModel()
    val state by vm.homeworkState.collectAsState()
    val mr = lang == Language.Marathi
    // Takes the first item whose id matches. The result is null while not loaded, on error, or
    // when no item has that id.
    val hw = (state as? HomeworkState.Success)?.homeworkList?.find { it.id == homeworkId }
    Column(Modifier.fillMaxSize().background(backgroundLight)) {
        BrightTopBar(if (mr) "गृहपाठ तपशील" else "Homework Details") { navController.popBackStack() }
        when {
            // Checked in order: a found item wins, then loading shows a spinner, and everything
            // else, including Error, shows "not found".
            hw != null -> Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(if (mr) hw.titleMr else hw.titleEn, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
                Text((if (mr) "विषय: " else "Subject: ") + (if (mr) hw.subject.displayNameMr else hw.subject.displayNameEn))
                Text((if (mr) "अंतिम तारीख: " else "Due date: ") + hw.dueDate)
                Text((if (mr) "शिक्षक: " else "Teacher: ") + hw.teacherName)
                Text(if (mr) hw.descriptionMr else hw.descriptionEn, style = MaterialTheme.typography.bodyLarge)
            }
            state is HomeworkState.Loading -> CircularProgressIndicator(Modifier.padding(32.dp))
            else -> Text(if (mr) "गृहपाठ सापडला नाही." else "Homework not found.", Modifier.padding(16.dp), color = Gray500)
        }
    }
}

/**
 * Every homework item gets the same null content type.
 */
internal val homeworkItemsContentType: (Homework) -> Any? = { null }

/**
 * Maps a list index to the content type of the item at that index. The index must be within
 * `items`.
 */
internal fun homeworkItemsByIndex(contentType: (Homework) -> Any?, items: List<Homework>): (Int) -> Any? = { contentType(items[it]) }

/**
 * Builds the row for `items[index]`. Tapping the card goes through `NavigateToHomeworkDetail`, and
 * the check icon shows only when `selectedTab` is 2.
 */
internal fun homeworkItemContent(
    items: List<Homework>, lang: Language, selectedTab: MutableState<Int>, navController: NavHostController
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val hw = items[index]
    val mr = lang == Language.Marathi
    Card(NavigateToHomeworkDetail(navController, hw), Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = White)) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(if (mr) hw.titleMr else hw.titleEn, fontWeight = FontWeight.Bold)
                Text((if (mr) hw.subject.displayNameMr else hw.subject.displayNameEn) + (if (mr) " • अंतिम तारीख: " else " • Due: ") + hw.dueDate,
                    color = Gray500, style = MaterialTheme.typography.bodySmall)
            }
            if (selectedTab.value == 2) Icon(Icons.Default.CheckCircle, null, tint = Green500)
        }
    }
}

/**
 * Row shown when a tab has no homework.
 */
@Composable
internal fun homeworkEmptyItem(lang: Language) =
    Text(if (lang == Language.Marathi) "येथे कोणताही गृहपाठ नाही." else "No homework here.", Modifier.fillMaxWidth().padding(32.dp), color = Gray500)

/**
 * Shows the error message. When the state is not Error, the text is empty.
 */
@Composable
internal fun homeworkErrorItem(homeworkState: State<HomeworkState>) =
    Text((homeworkState.value as? HomeworkState.Error)?.message.orEmpty(), Modifier.fillMaxWidth().padding(32.dp), color = Red500)
