/*
 * Ignores its argument and returns null, so every event row shares one content type.
 */
package com.valmerix.app.ui.student

// Default content type for event items: none.
internal object EventItemDefaultContentType : (Any?) -> Nothing? {
    operator override fun invoke(it: Any?): Nothing? {
        return null
    }
}
