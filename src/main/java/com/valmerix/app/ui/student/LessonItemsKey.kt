package com.valmerix.app.ui.student

class LessonItemsKey<T>(
    private val key: Function1<T, Any?>,
    private val items: List<T>
) : Function1<Int, Any?> {
    /**
     * index must be within items, or get throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? {
        return key.invoke(items.get(index))
    }
}
