/*
 * Maps an index to the key of the item at that position.
 */
package com.valmerix.app.ui.student

private class ListKeyAt(private val key: (Any?) -> Any,
        private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
