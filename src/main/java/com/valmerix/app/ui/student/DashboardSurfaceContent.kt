/*
 * Shows a full-screen list of calendar events as a composable function object, under a top bar
 * whose back action clears the shared showAllEvents flag. Events are read from calendarState only
 * when it is a Success; any other state shows the empty message. Every label switches between
 * Marathi and English by lang.
 */
package com.valmerix.app.ui.student

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.valmerix.app.ui.common.BrightTopBar
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.theme.backgroundLight
import com.valmerix.app.ui.theme.Gray500

internal class DashboardSurfaceContent(
    private val lang: Language,
    private val showAllEvents: MutableState<Boolean>,
    private val calendarState: State<CalendarState>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface(Modifier.fillMaxSize(), color = backgroundLight) {
            Column {
                // The back action only writes false to showAllEvents; whoever reads that flag
                // decides what replaces this screen.
                BrightTopBar(
                    title = if (lang == Language.Marathi) "सर्व कार्यक्रम व उपक्रम" else "All Events",
                    onBack = { showAllEvents.value = false },
                )
                // Reading calendarState.value here makes the screen recompose when it changes. Any
                // state other than Success yields an empty list, so it shows as "No upcoming
                // events."
                val events = (calendarState.value as? CalendarState.Success)?.eventsList ?: emptyList()
                if (events.isEmpty()) {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        Text(
                            if (lang == Language.Marathi) "कोणतेही आगामी कार्यक्रम नाहीत." else "No upcoming events.",
                            style = MaterialTheme.typography.bodyMedium,
                            color = Gray500,
                        )
                    }
                } else {
                    // This branch is reached only with a non-empty list. Its rows come from
                    // dashboardEventItems, which gets the same list and language.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize().padding(vertical = 8.dp),
                        content = dashboardEventItems(events, lang),
                    )
                }
            }
        }
    }
}
