/*
 * Builds the student home screen as one lazy list: greeting with language toggle, stats, quick
 * actions, up to two notices, two events and two homework items, and the earned badges. Data comes
 * from `StudentViewModel` and `HomeworkViewModel` state flows. Two flags, `showAllNotices` and
 * `showAllEvents`, replace the whole dashboard with a full-list surface while set. Back handlers
 * that are enabled only while a flag is set clear it again. The remaining composables draw the
 * quick-action cards, notice bodies and event rows that this list and those surfaces share.
 */
package com.valmerix.app.ui.student

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Assessment
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.valmerix.app.data.CalendarEvent
import com.valmerix.app.data.MockData
import com.valmerix.app.data.SchoolNotice
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.common.LanguageToggle
import com.valmerix.app.ui.common.SectionTitle
import com.valmerix.app.ui.theme.*

@Composable
fun StudentDashboardScreen(navController: NavHostController, lang: Language, onLanguageChange: (Language) -> Unit) {
    val vm: StudentViewModel = viewModel()
    val homeworkVm: HomeworkViewModel = viewModel()
    val student by vm.studentState.collectAsState()
    // Notices and calendar are kept as `State` objects, not `by` delegates, because they are
    // handed on to the full-list surfaces, which read `.value` themselves.
    val noticesState = vm.noticesState.collectAsState()
    val calendarState = vm.calendarState.collectAsState()
    val homework by homeworkVm.homeworkState.collectAsState()
    val showAllNotices = remember { mutableStateOf(false) }
    val showAllEvents = remember { mutableStateOf(false) }
    // Enabled only while the notices list is open, so back closes that list instead of leaving the
    // dashboard.
    BackHandler(showAllNotices.value) { showAllNotices.value = false }
    // The same for the events list, with the callback built by `StudentDashboardCollapseEvents`.
    BackHandler(showAllEvents.value, StudentDashboardCollapseEvents(showAllEvents))
    // Returning here skips composing the dashboard at all. Notices are checked first, so if both
    // flags are set, the notices surface wins.
    if (showAllNotices.value) return StudentDashboardNoticesSurface(lang, showAllNotices, noticesState)()
    // The full events surface gets the flag so it can clear it, and the calendar state so it can
    // read the whole list.
    if (showAllEvents.value) return DashboardSurfaceContent(lang, showAllEvents, calendarState)()
    val mr = lang == Language.Marathi
    LazyColumn(Modifier.fillMaxSize().background(backgroundLight)) {
        item {
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    // Any state other than Success or Error shows a spinner in place of the
                    // greeting.
                    when (val s = student) {
                        is StudentLoadState.Success -> {
                            Text((if (mr) "नमस्कार, " else "Hello, ") + s.user.name, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold)
                            // The class line is left out when `classLevel` is null.
                            s.user.classLevel?.let { Text(if (mr) it.displayNameMr else it.displayNameEn, color = Gray500) }
                        }
                        is StudentLoadState.Error -> Text((if (mr) "माहिती मिळाली नाही: " else "Could not load: ") + s.message, color = Red500)
                        else -> CircularProgressIndicator()
                    }
                }
                LanguageToggle(lang, onLanguageChange)
            }
        }
        (student as? StudentLoadState.Success)?.let { s ->
            item { StudentStatsContent(MockData.studentDashboardStats + mapOf("totalStars" to s.totalStars, "lessonsCompleted" to s.lessonsCompleted), lang) }
        }
        // `QuickActionsItem` returns a function over the item scope, which is called here with
        // `this`.
        item { QuickActionsItem(lang, navController).invoke(this) }
        item {
            Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Titles go Marathi first, then English. The cards navigate to the "events" and
                // "progress_report" routes.
                QuickActionCard("कार्यक्रम", "Events", blue400, Icons.Filled.Event, { navController.navigate("events") }, Modifier.weight(1f), lang)
                QuickActionCard("प्रगती अहवाल", "Progress Report", purple300, Icons.Filled.Assessment, { navController.navigate("progress_report") }, Modifier.weight(1f), lang)
            }
        }
        item { SectionTitle("सूचना", "Notices", lang, if (mr) "सर्व सूचना पहा" else "View all notices") { showAllNotices.value = true } }
        // At most two notices are shown. Until notices load, there are none.
        val notices = (noticesState.value as? NoticesState.Success)?.noticesList.orEmpty().take(2)
        // Keys come from `DashboardItemKey` using each notice's `id`, and LazyColumn requires keys
        // to be distinct. The content type is taken per notice.
        items(notices.size, DashboardItemKey({ (it as SchoolNotice).id }, notices), { DashboardItemContentType(notices[it]) }) {
            Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), RoundedCornerShape(16.dp), CardDefaults.cardColors(containerColor = White)) {
                NoticeCardContent(lang, notices[it])
            }
        }
        item { SectionTitle("आगामी कार्यक्रम", "Upcoming Events", lang, if (mr) "सर्व कार्यक्रम पहा" else "View all events") { showAllEvents.value = true } }
        // Adds at most two events by applying the returned `LazyListScope` function to this list.
        dashboardEventItems((calendarState.value as? CalendarState.Success)?.eventsList.orEmpty().take(2), lang)(this)
        item { HomeworkSection(lang, navController) }
        val hw = (homework as? HomeworkState.Success)?.homeworkList.orEmpty().take(2)
        // A fresh tab state of 0 is passed, and the check icon needs tab 2, so dashboard homework
        // rows never show it.
        items(hw.size, itemContent = homeworkItemContent(hw, lang, mutableStateOf(0), navController))
        item { BadgesSection(lang, navController) }
        item {
            // Only badges with `isEarned` are listed. While the student is not loaded, the row is
            // empty.
            val earned = (student as? StudentLoadState.Success)?.badges.orEmpty().filter { it.isEarned }
            LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                items(earned) { b ->
                    Card(colors = CardDefaults.cardColors(containerColor = White)) {
                        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                            Icon(Icons.Filled.Star, null, tint = yellow600)
                            Text(if (mr) b.nameMr else b.nameEn, Modifier.padding(start = 6.dp), fontWeight = FontWeight.Bold)
                        }
                    }
                }
            }
            // Bottom gap after the badge row, inside the same list item.
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * A clickable card tinted with `color` at 15% alpha. When `placeholderResId` is given, its image
 * replaces `icon`.
 */
@Composable
internal fun QuickActionCard(
    titleMr: String, titleEn: String, color: Color, icon: ImageVector, onClick: () -> Unit,
    modifier: Modifier, lang: Language, placeholderResId: Int? = null
) {
    Card(onClick, modifier, shape = RoundedCornerShape(20.dp), colors = CardDefaults.cardColors(containerColor = color.copy(alpha = 0.15f))) {
        Column(Modifier.fillMaxWidth().padding(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            if (placeholderResId != null) Image(painterResource(placeholderResId), null, Modifier.size(36.dp))
            else Icon(icon, null, Modifier.size(36.dp), tint = color)
            Spacer(Modifier.height(6.dp))
            Text(if (lang == Language.Marathi) titleMr else titleEn, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        }
    }
}

/**
 * Renders one notice: an optional "Urgent" label before the date, then title, body and author in
 * the chosen language. The label text ends with two spaces to separate it from the date.
 */
@Composable
internal fun NoticeCardContent(lang: Language, notice: SchoolNotice) {
    val mr = lang == Language.Marathi
    Column(Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (notice.isUrgent) Text(if (mr) "तातडीचे  " else "Urgent  ", color = Red500, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelMedium)
            Text(notice.date, color = Gray500, style = MaterialTheme.typography.labelMedium)
        }
        Text(if (mr) notice.titleMr else notice.titleEn, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Text(if (mr) notice.contentMr else notice.contentEn, style = MaterialTheme.typography.bodyMedium)
        Text("— ${notice.authorName}", color = Gray500, style = MaterialTheme.typography.labelSmall)
    }
}

/**
 * Forwards its arguments to `StudentDashboardContent`.
 */
@Composable
internal fun StudentDashboardSurfaceContent(lang: Language, showAllNotices: MutableState<Boolean>, noticesState: State<NoticesState>) =
    StudentDashboardContent(lang, showAllNotices, noticesState)

/**
 * Shows an event with a 14dp dot in the event's colour. The description line is skipped when the
 * text for the chosen language is empty.
 */
@Composable
internal fun CalendarEventDetails(event: CalendarEvent, lang: Language) {
    val mr = lang == Language.Marathi
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(14.dp).clip(CircleShape).background(event.color))
        Column(Modifier.padding(start = 12.dp)) {
            Text(if (mr) event.titleMr else event.titleEn, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            Text("${event.date} • ${event.time}", color = Gray500, style = MaterialTheme.typography.bodySmall)
            val description = if (mr) event.descriptionMr else event.descriptionEn
            if (description.isNotEmpty()) Text(description, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * Another name for `CalendarEventDetails`, taking the same arguments.
 */
@Composable
internal fun StudentEventCardContent(event: CalendarEvent, lang: Language) = CalendarEventDetails(event, lang)

/**
 * Returns a list builder that adds one item per event. Content types come from
 * `EventItemContentType`, and each row is drawn by the function from `CalendarEventItem`, called
 * with the item scope and index.
 */
internal fun dashboardEventItems(events: List<CalendarEvent>, lang: Language): LazyListScope.() -> Unit = {
    items(events.size, contentType = EventItemContentType(EventItemDefaultContentType, events)) {
        CalendarEventItem(events, lang).invoke(this, it)
    }
}
