/*
 * A no-argument callback that collapses the events list by setting showAllEvents to false.
 */
package com.valmerix.app.ui.student

import androidx.compose.runtime.MutableState

internal class StudentDashboardCollapseEvents(private val showAllEvents: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showAllEvents.value = false
    }
}
