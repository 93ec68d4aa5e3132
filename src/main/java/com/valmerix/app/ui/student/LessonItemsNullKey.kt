package com.valmerix.app.ui.student

object LessonItemsNullKey : Function1<Any?, Nothing?> {
    /**
     * Gives null for every item, whatever its value.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
