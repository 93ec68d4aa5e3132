/*
 * Key function that ignores its argument and returns null for every item.
 */
package com.valmerix.app.ui.student

object LessonItemsNullKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
