/*
 * Draws a summary row for a Column: a green check icon inside a tinted circle, then two lines of
 * text with an overall attendance figure and a study week range. The class holds only the
 * language. Each text is picked by comparing that language to Language.Marathi, and any other
 * language gets English. Both figures are fixed literals, not computed from data.
 */
package com.valmerix.app.ui.student

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.theme.Gray500
import com.valmerix.app.ui.theme.Gray800
import com.valmerix.app.ui.theme.Green50
import com.valmerix.app.ui.theme.Green500

internal class AttendanceOverallCard(
    private val lang: Language,
) {
    /**
     * Declared as a ColumnScope extension, so it can only be invoked from inside a Column's
     * content lambda with this instance in scope.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Circle badge: the 48dp box is clipped to a circle before the background is applied,
            // so the Green50 fill takes the round shape, and the 28dp icon is centred inside it.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(Green50),
                contentAlignment = Alignment.Center,
            ) {
                // The icon is decorative: a null contentDescription keeps accessibility services
                // from announcing it.
                Icon(
                    Icons.Default.CheckCircle,
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = Green500,
                )
            }
            Spacer(Modifier.width(16.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = if (lang == Language.Marathi) "एकूण उपस्थिती: ८७%" else "Overall Attendance: 87%",
                    style = MaterialTheme.typography.titleMedium,
                    color = Gray800,
                    fontWeight = FontWeight.Bold,
                )
                // Secondary line in smaller, lighter type under the bold title.
                Text(
                    text = if (lang == Language.Marathi) "सक्रिय अभ्यास सप्ताह: जुलै १३ - जुलै १८" else "Active Study Week: July 13 - July 18",
                    color = Gray500,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
