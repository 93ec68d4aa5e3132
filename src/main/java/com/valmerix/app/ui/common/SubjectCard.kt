/*
 * A full-width card with a light tint of the subject color. It holds a colored circle with a white
 * icon, then the title in the current language. When a progress value is given, a bar in the same
 * color appears below the title. The whole card is the click target.
 */
package com.valmerix.app.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A tappable subject card; the progress bar shows only when a progress is given. */
@Composable
fun SubjectCard(
    titleMr: String,
    titleEn: String,
    color: Color,
    icon: ImageVector,
    progress: Float? = null,
    onClick: () -> Unit,
    lang: Language
) {
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = color.copy(alpha = 0.12f))
    ) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // A 48 dp box with a CircleShape background makes the round badge; the icon on it is
            // tinted white.
            Box(Modifier.size(48.dp).background(color, CircleShape), contentAlignment = Alignment.Center) {
                Icon(icon, contentDescription = null, tint = Color.White)
            }
            Spacer(Modifier.width(16.dp))
            // weight(1f) gives the text column all the width left after the 48 dp circle and the
            // 16 dp spacer.
            Column(Modifier.weight(1f)) {
                Text(if (lang == Language.Marathi) titleMr else titleEn, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                // null means no bar; 0f still draws an empty bar.
                if (progress != null) {
                    Spacer(Modifier.height(8.dp))
                    // The library expects a value from 0 to 1, so 0.5f fills half the bar.
                    LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth(), color = color)
                }
            }
        }
    }
}
