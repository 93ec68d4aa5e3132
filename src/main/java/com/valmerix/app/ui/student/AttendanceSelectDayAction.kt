/*
 * Writes a fixed day index into shared state when invoked, so each control selects its own day.
 */
package com.valmerix.app.ui.student

import androidx.compose.runtime.MutableState

internal class AttendanceSelectDayAction(
    private val index: Int,
    private val selectedDayIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        selectedDayIndex.value = index
    }
}
