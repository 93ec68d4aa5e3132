/*
 * Content-type function that returns null for every item it gets.
 */
package com.valmerix.app.ui.student

private object NullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
