/*
 * Draws the student notices dashboard as a full-screen Surface in the light background color. It
 * hands the language, the show-all toggle and the notices state straight to
 * StudentDashboardSurfaceContent.
 */
package com.valmerix.app.ui.student

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.theme.backgroundLight

internal class StudentDashboardNoticesSurface(
    private val lang: Language,
    private val showAllNotices: MutableState<Boolean>,
    private val noticesState: State<NoticesState>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface(modifier = Modifier.fillMaxSize(), color = backgroundLight) {
            // showAllNotices is passed as the MutableState itself, so the content can both read
            // and change it.
            StudentDashboardSurfaceContent(lang, showAllNotices, noticesState)
        }
    }
}
