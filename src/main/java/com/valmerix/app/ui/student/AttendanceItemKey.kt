/*
 * Adapts a per-item key function into an index-based lookup by passing items[index] to it.
 */
package com.valmerix.app.ui.student

import com.valmerix.app.data.ClassScheduleItem

private class AttendanceItemKey(
    private val key: (ClassScheduleItem) -> Any?,
    private val items: List<ClassScheduleItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
