/*
 * Fills a LazyColumn with one card per calendar event, using the list size as the item count. With
 * a null key, rows are tracked by position, and every row gets the null content type.
 */
package com.valmerix.app.ui.student

import androidx.compose.foundation.lazy.LazyListScope
import com.valmerix.app.data.CalendarEvent
import com.valmerix.app.ui.common.Language

internal class StudentEventsLazyList(private val events: List<CalendarEvent>, private val lang: Language) : (LazyListScope) -> Unit {
    operator override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(
            count = events.size,
            key = null,
            contentType = EventItemContentType(EventItemDefaultContentType, events),
            itemContent = { EventItemCell(events, lang)(this, it) }
        )
    }
}
