/*
 * Renders one calendar event as a full-width white card in a lazy list. It takes the event at the
 * given index from the list passed to the constructor and hands it, with the language, to
 * CalendarEventDetails.
 */
package com.valmerix.app.ui.student

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valmerix.app.data.CalendarEvent
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.theme.White

internal class CalendarEventItem(
    private val items: List<CalendarEvent>,
    private val lang: Language,
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie in 0 until items.size, or the list lookup throws.
        val event = items[index]
        // The 6dp vertical padding on each card puts two adjacent cards 12dp apart from padding
        // alone.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 6.dp),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = White),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        ) {
            CalendarEventDetails(event = event, lang = lang)
        }
    }
}
