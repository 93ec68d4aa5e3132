/*
 * Turns an item-based key function into a key lookup by list index.
 */
package com.valmerix.app.ui.student

private class IndexedKey(private val key: (Any?) -> Any,
        private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int) = key(items[index])
}
