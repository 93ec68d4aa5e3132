/*
 * Turns a per-item content-type function into a lookup by index over a fixed item list.
 */
package com.valmerix.app.ui.student

class LessonItemsContentType<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
