/*
 * Key function that ignores its argument and always returns null.
 */
package com.valmerix.app.ui.student

private object NullVideoKey : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? = null
}
