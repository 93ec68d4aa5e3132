package com.valmerix.app.ui.student

/**
 * Turns an item key function into one that works by position: key(items[index]).
 */
private class ListKeyAt(private val key: Function1<Any?, Any>,
        private val items: List<Any?>) : Function1<Int, Any> {
    override fun invoke(index: Int) = key(items[index])
}
