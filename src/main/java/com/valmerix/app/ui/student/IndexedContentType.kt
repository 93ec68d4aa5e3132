/*
 * Adapts an item-based content-type function to a lookup by index into items.
 */
package com.valmerix.app.ui.student

private class IndexedContentType(private val contentType: (Any?) -> Any,
        private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int) = contentType(items[index])
}
