package com.valmerix.app.ui.student

import androidx.compose.runtime.MutableState

internal class AttendanceToggleLogsAction(
    private val showLogsHistoryDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Flips the current value, so two calls restore the original visibility.
        showLogsHistoryDelegate.value = !showLogsHistoryDelegate.value
    }
}
