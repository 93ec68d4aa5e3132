package com.valmerix.app.ui.student

// Maps an item index to the key of the item at that index
internal class DashboardItemKey(private val key: (Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // index must be a valid index into items, or this throws IndexOutOfBoundsException.
        return key(items[index])
    }
}
