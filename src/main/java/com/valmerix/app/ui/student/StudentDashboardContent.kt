/*
 * Shows a full-screen list of notices under a top bar whose back action closes the view by setting
 * the caller's showAllNotices flag to false. The notices come from noticesState: a centered
 * message is shown when there are none, otherwise a lazy list of cards, each filled by
 * NoticeCardContent. All fixed labels switch between Marathi and English based on language.
 */
package com.valmerix.app.ui.student

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.valmerix.app.ui.common.BrightTopBar
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.theme.Gray500
import com.valmerix.app.ui.theme.White

@Composable
internal fun StudentDashboardContent(
    language: Language,
    showAllNotices: MutableState<Boolean>,
    noticesState: State<NoticesState>
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The back lambda is remembered with showAllNotices as its key, so BrightTopBar gets the
        // same lambda instance on every recomposition unless a different state object is passed
        // in.
        BrightTopBar(
            title = if (language == Language.Marathi) "सर्व सूचना" else "All Notices",
            onBack = remember(showAllNotices) { { showAllNotices.value = false } }
        )
        // Any state other than Success becomes an empty list, so it shows the same "no notices"
        // message as a successful load with no items.
        val notices = (noticesState.value as? NoticesState.Success)?.noticesList ?: emptyList()
        if (notices.isEmpty()) {
            Box(Modifier.fillMaxSize(), Alignment.Center) {
                Text(
                    if (language == Language.Marathi) "सध्या कोणतीही सूचना नाही." else "No notices available.",
                    color = Gray500,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        } else {
            // The list's 8.dp vertical padding adds to each card's 6.dp, so the first card sits
            // 14.dp from the top and adjacent cards are 12.dp apart.
            LazyColumn(modifier = Modifier.fillMaxSize().padding(vertical = 8.dp)) {
                items(notices) { notice ->
                    // Urgent notices get a tinted background and a red border
                    Card(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = if (notice.isUrgent) Color(0xFFFFF5F5) else White
                        ),
                        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
                        border = if (notice.isUrgent) BorderStroke(1.dp, Color(0xFFFEB2B2)) else null
                    ) {
                        // The same language value is passed down, so card text follows the
                        // header's language choice.
                        NoticeCardContent(language, notice)
                    }
                }
            }
        }
    }
}
