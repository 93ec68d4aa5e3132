/*
 * Maps an index to the content type of the item at that position.
 */
package com.valmerix.app.ui.student

private class ListContentTypeAt(private val contentType: (Any?) -> Any,
        private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int) = contentType(items[index])
}
