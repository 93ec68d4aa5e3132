/*
 * Function object that returns null for any argument it receives.
 */
package com.valmerix.app.ui.student

private object AttendanceItemsNoKey : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? {
        return null
    }
}
