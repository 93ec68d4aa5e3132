/*
 * Models a notices load as Loading, Success with a notice list, or Error with a message.
 */
package com.valmerix.app.ui.student

import com.valmerix.app.data.SchoolNotice

sealed class NoticesState {
    object Loading : NoticesState()
    data class Success(val noticesList: List<SchoolNotice>) : NoticesState()
    data class Error(val message: String) : NoticesState()
}
