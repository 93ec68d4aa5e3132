/*
 * Gives each lazy-list row a content type by index; with EventItemDefaultContentType, every index
 * maps to null.
 */
package com.valmerix.app.ui.student

import com.valmerix.app.data.CalendarEvent

// Maps an item index to the content type of the event at that index.
internal class EventItemContentType(private val contentType: (Any?) -> Any?, private val items: List<CalendarEvent>) : (Int) -> Any? {
    operator override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
