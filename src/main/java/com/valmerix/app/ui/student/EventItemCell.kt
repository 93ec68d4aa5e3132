/*
 * Draws one row of the events lazy list. It looks up the event at the given index and puts it in a
 * full-width white card with rounded corners and a small shadow. StudentEventCardContent supplies
 * the inner layout.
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

internal class EventItemCell(private val items: List<CalendarEvent>, private val lang: Language) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // items[index] throws when index is outside 0 until items.size; the lazy list passes only indices
        // below the count it was given.
        val event = items[index]
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 6.dp),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = White),
            elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
        ) {
            StudentEventCardContent(event, lang)
        }
    }
}
