/*
 * Holds a private no-argument action whose invocation has no effect.
 */
package com.valmerix.app.ui.student

private object StoriesEmptyAction : () -> Unit {
    override operator fun invoke() {
        // Intentionally does nothing.
    }
}
