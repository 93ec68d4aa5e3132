/*
 * Collapses the events list by setting the shared showAllEvents flag to false; repeated calls
 * change nothing.
 */
package com.valmerix.app.ui.student

import androidx.compose.runtime.MutableState

internal class StudentDashboardCollapseEventsNested(private val showAllEvents: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showAllEvents.value = false
    }
}
