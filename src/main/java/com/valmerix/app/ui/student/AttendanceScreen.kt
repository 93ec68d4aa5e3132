/*
 * Builds the Schedule screen, in English or Marathi, as one lazy list. The list holds an overall
 * attendance card, a button that shows or hides the attendance history, a Mon–Sat day picker, and
 * the classes for the picked day. Schedule and attendance come from two view models' state flows.
 * Each flow is rendered through a `when`: Success gives rows, Error gives red text, and any other
 * state gives a spinner. Two remembered values, `selectedDay` and `showLogs`, decide which items
 * are added on each recomposition.
 */
package com.valmerix.app.ui.student

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.valmerix.app.data.ClassScheduleItem
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.theme.*

@Composable
fun AttendanceScreen(navController: NavHostController, lang: Language, onLanguageChange: (Language) -> Unit) {
    val scheduleVm: ScheduleViewModel = viewModel()
    val studentVm: StudentViewModel = viewModel()
    val schedule by scheduleVm.scheduleState.collectAsState()
    val attendance by studentVm.attendanceState.collectAsState()
    // Index into the six day labels below, where 0 is Mon and 5 is Sat. It is also the key used to
    // look up classes in `schedules`, so the screen opens on Monday.
    val selectedDay = remember { mutableStateOf(0) }
    // The history starts hidden. While this is false, no history items are added at all, not even
    // a spinner.
    val showLogs = remember { mutableStateOf(false) }
    val mr = lang == Language.Marathi
    TopBarScaffold(if (mr) "वेळापत्रक" else "Schedule", { AttendanceBackAction(navController)() }, { with(AttendanceTopBarActions(lang, onLanguageChange)) { invoke() } }) {
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            item { Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = White)) { with(AttendanceOverallCard(lang)) { invoke() } } }
            item {
                TextButton(AttendanceToggleLogsAction(showLogs)) {
                    Text(if (showLogs.value) (if (mr) "उपस्थिती इतिहास लपवा" else "Hide attendance history")
                        else (if (mr) "उपस्थिती इतिहास दाखवा" else "Show attendance history"))
                }
            }
            // The attendance state is read only while the history is shown, and only those rows
            // depend on it.
            if (showLogs.value) when (val a = attendance) {
                is AttendanceListState.Success -> items(a.attendanceList) { log ->
                    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                        Text(log.date, Modifier.weight(1f), color = Gray800)
                        Text(if (mr) log.subject.displayNameMr else log.subject.displayNameEn, Modifier.weight(1f), color = Gray500)
                        // The label comes from `statusEn`/`statusMr` but the colour comes from
                        // `isPresent`. These are separate fields, so they can disagree.
                        Text(if (mr) log.statusMr else log.statusEn, color = if (log.isPresent) green600 else Red500, fontWeight = FontWeight.Bold)
                    }
                }
                is AttendanceListState.Error -> item { Text(a.message, color = Red500) }
                else -> item { CircularProgressIndicator() }
            }
            item {
                // The labels' positions (0–5) are the indices stored in `selectedDay` and used as
                // schedule keys.
                val days = if (mr) listOf("सोम", "मंगळ", "बुध", "गुरु", "शुक्र", "शनि") else listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
                Row(Modifier.horizontalScroll(rememberScrollState()).padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    days.forEachIndexed { i, day ->
                        FilterChip(selectedDay.value == i, AttendanceSelectDayAction(i, selectedDay), { Text(day) })
                    }
                }
            }
            when (val s = schedule) {
                is ScheduleState.Success -> {
                    // A missing key gives null, which `orEmpty` turns into an empty list. For
                    // example, picking Sat (index 5) with no entry for 5 shows the "No classes"
                    // message.
                    val classes = s.schedules[selectedDay.value].orEmpty()
                    // The empty message is added and then `AttendanceLazyColumnContent` still
                    // runs, with the empty list.
                    if (classes.isEmpty()) item { Text(if (mr) "या दिवशी तास नाहीत." else "No classes on this day.", Modifier.padding(16.dp), color = Gray500) }
                    // `AttendanceLazyColumnContent` returns a `LazyListScope` function. Calling it
                    // with `this` adds its items to this same list.
                    AttendanceLazyColumnContent(classes, lang)(this)
                }
                is ScheduleState.Error -> item { Text(s.message, color = Red500) }
                else -> item { CircularProgressIndicator() }
            }
        }
    }
}

/**
 * Shows one class in the chosen language: the topic in bold in the subject's colour, then the
 * teacher, then a small "duration • location" line.
 */
@Composable
internal fun AttendanceCardBody(lang: Language, classItem: ClassScheduleItem) {
    val mr = lang == Language.Marathi
    Column(Modifier.padding(16.dp)) {
        Text(if (mr) classItem.topicMr else classItem.topicEn, color = classItem.subject.color, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Text(if (mr) classItem.teacherNameMr else classItem.teacherNameEn, color = Gray800)
        Text("${if (mr) classItem.durationMr else classItem.durationEn} • ${if (mr) classItem.locationMr else classItem.locationEn}", color = Gray500, style = MaterialTheme.typography.bodySmall)
    }
}
