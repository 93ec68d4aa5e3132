package com.valmerix.app.ui.student

/**
 * Applies contentType to the item at index. An index outside items' bounds throws.
 */
private class IndexedContentType(private val contentType: Function1<Any?, Any>,
        private val items: List<Any?>) : Function1<Int, Any> {
    override fun invoke(index: Int) = contentType(items[index])
}
