/*
 * Builds the Events page: a top bar that pops the back stack, the calendar events from
 * `StudentViewModel`, and then an "Event Photos" section. The photo list is local state, filled by
 * `loadEventPhotos` from an effect that runs when the screen enters composition. Calendar rows
 * follow the usual Success, Error or spinner split. Each photo card shows a grey placeholder with
 * an image icon above the photo's title.
 */
package com.valmerix.app.ui.student

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.valmerix.app.ui.common.BrightTopBar
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.theme.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun EventsScreen(navController: NavHostController, lang: Language) {
    val vm: StudentViewModel = viewModel()
    val calendar by vm.calendarState.collectAsState()
    // Starts empty, so the photo header shows with no cards until `loadEventPhotos` assigns a
    // list.
    val photos = remember { mutableStateOf<List<EventPhotoUI>>(emptyList()) }
    // Main: the request may resume on another thread, and the list reads the photos on the main one.
    LaunchedEffect(Unit) { withContext(Dispatchers.Main) { loadEventPhotos(photos) } }
    val mr = lang == Language.Marathi
    Column(Modifier.fillMaxSize().background(backgroundLight)) {
        BrightTopBar(if (mr) "कार्यक्रम व उपक्रम" else "Events") { navController.popBackStack() }
        LazyColumn(Modifier.fillMaxSize()) {
            when (val s = calendar) {
                is CalendarState.Success -> StudentEventsLazyList(s.eventsList, lang)(this)
                is CalendarState.Error -> item { Text(s.message, Modifier.padding(16.dp), color = Red500) }
                else -> item { CircularProgressIndicator(Modifier.padding(32.dp)) }
            }
            // The photo header is added whatever the calendar state is.
            item {
                Text(if (mr) "कार्यक्रमांचे फोटो" else "Event Photos", Modifier.padding(16.dp),
                    fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            }
            // Reads `photos.value` on each composition, so the cards appear as soon as the effect
            // stores a new list.
            items(photos.value) { photo ->
                Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), colors = CardDefaults.cardColors(containerColor = White)) {
                    // A fixed 120dp grey box with an image icon. No photo content is drawn.
                    Box(Modifier.fillMaxWidth().height(120.dp).background(Gray100), Alignment.Center) {
                        Icon(Icons.Default.Image, null, Modifier.size(48.dp), tint = gray400)
                    }
                    Text(photo.title, Modifier.padding(12.dp), fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
