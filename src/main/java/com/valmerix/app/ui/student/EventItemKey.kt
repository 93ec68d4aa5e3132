/*
 * Turns a per-item key function into an index lookup: index i yields key(items[i]), and an index
 * out of range throws.
 */
package com.valmerix.app.ui.student

import com.valmerix.app.data.CalendarEvent

internal class EventItemKey(private val key: (Any?) -> Any?, private val items: List<CalendarEvent>) : (Int) -> Any? {
    operator override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
