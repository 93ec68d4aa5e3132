/*
 * Flips the shared showLogsHistory flag on each invoke, so two calls restore the original value.
 */
package com.valmerix.app.ui.student

import androidx.compose.runtime.MutableState

internal class AttendanceToggleLogsAction(
    private val showLogsHistory: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showLogsHistory.value = !showLogsHistory.value
    }
}
