/*
 * Turns a per-item key function into a lookup by index over the given list.
 */
package com.valmerix.app.ui.student

class LessonItemsKey<T>(
    private val key: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
