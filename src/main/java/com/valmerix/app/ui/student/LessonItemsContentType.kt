package com.valmerix.app.ui.student

class LessonItemsContentType<T>(
    private val contentType: Function1<T, Any?>,
    private val items: List<T>
) : Function1<Int, Any?> {
    /**
     * index must be within items, or get throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items.get(index))
    }
}
