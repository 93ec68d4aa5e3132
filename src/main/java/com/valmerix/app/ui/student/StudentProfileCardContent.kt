/*
 * Draws a student's summary strip: one full-width row of three centered columns, each a bold
 * colored number over a small gray label, with thin vertical dividers between them. The star and
 * badge counts come from the constructor. Each label is Marathi when lang equals Language.Marathi
 * and English for any other value. Content is declared on ColumnScope, so it can only be called
 * inside a Column's content.
 */
package com.valmerix.app.ui.student

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.theme.blue600
import com.valmerix.app.ui.theme.gray200
import com.valmerix.app.ui.theme.Gray500
import com.valmerix.app.ui.theme.green600
import com.valmerix.app.ui.theme.yellow600

/**
 * The three constructor values are the only state, so showing new counts takes a new instance.
 */
internal class StudentProfileCardContent(private val lang: Language, private val totalStars: Int, private val totalBadges: Int) {
    @Composable
    fun ColumnScope.Content() {
        // SpaceEvenly spreads equal gaps around all five children, meaning the three columns and
        // the two dividers.
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text("3.8", color = blue600, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                Text(if (lang == Language.Marathi) "जीपीए" else "GPA", color = Gray500, style = MaterialTheme.typography.labelSmall)
            }
            // Sized 1dp wide and 28dp tall, so the divider shows as a vertical separator, centered
            // by the row's vertical alignment.
            Divider(modifier = Modifier.height(28.dp).width(1.dp), color = gray200)
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The count is shown with plain toString and no grouping, so 1250 appears as
                // "1250" and a negative value keeps its minus sign.
                Text(totalStars.toString(), color = yellow600, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                Text(if (lang == Language.Marathi) "तारे" else "Stars", color = Gray500, style = MaterialTheme.typography.labelSmall)
            }
            Divider(modifier = Modifier.height(28.dp).width(1.dp), color = gray200)
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(totalBadges.toString(), color = green600, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                Text(if (lang == Language.Marathi) "बॅजेस" else "Badges", color = Gray500, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}
