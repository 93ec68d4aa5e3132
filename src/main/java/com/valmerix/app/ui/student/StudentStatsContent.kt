/*
 * Shows a student's three summary figures side by side in one row: total stars, attendance
 * percentage and completed lessons. Each figure comes from a string-keyed map. Each figure sits in
 * an equal-width column with a circular badge, a bold number and a caption in the chosen language,
 * and thin vertical dividers separate the columns. Only the attendance ring fraction is computed
 * here; everything else is shown as passed in.
 */
package com.valmerix.app.ui.student

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.theme.Gray600
import com.valmerix.app.ui.theme.Gray800
import com.valmerix.app.ui.theme.Green50
import com.valmerix.app.ui.theme.Green500
import com.valmerix.app.ui.theme.Green700
import com.valmerix.app.ui.theme.KhandFontFamily
import com.valmerix.app.ui.theme.PoppinsFontFamily

/**
 * Reads the keys totalStars, attendancePercent and lessonsCompleted from stats. Caption text and
 * font depend only on whether lang equals Language.Marathi; any other value gets English.
 */
@Composable
internal fun StudentStatsContent(
    stats: Map<String, Int>,
    lang: Language
) {
    // The three columns each take weight 1f and the two dividers are fixed at 1dp, so the columns
    // share the remaining width equally and SpaceBetween has no spare space left to distribute.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 20.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // ⭐ Total Stars
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // clip comes before background so the gradient is painted inside the circle. The
            // border is given CircleShape separately because it draws its own outline.
            Box(
                modifier = Modifier
                    .size(54.dp)
                    .clip(CircleShape)
                    .background(Brush.linearGradient(listOf(Color(0xFFFFFDE7), Color(0xFFFFF59D))))
                    .border(1.dp, Color.White, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // contentDescription is null, so accessibility services treat the icon as
                // decorative; the number and caption below carry the meaning.
                Icon(
                    imageVector = Icons.Default.Star,
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = Color(0xFFF57C00)
                )
            }
            Spacer(Modifier.height(10.dp))
            // The explicit fontSize, fontWeight and fontFamily take precedence over the matching
            // fields of the style passed alongside them.
            Text(
                text = "${stats["totalStars"]}",
                color = Gray800,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = PoppinsFontFamily,
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(Modifier.height(2.dp))
            // Numbers always use Poppins, but captions switch to Khand for Marathi text.
            Text(
                text = if (lang == Language.Marathi) "एकूण तारे" else "Total Stars",
                color = Gray600,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = if (lang == Language.Marathi) KhandFontFamily else PoppinsFontFamily,
                style = MaterialTheme.typography.labelMedium
            )
        }

        // Divider
        Box(
            modifier = Modifier
                .width(1.dp)
                .height(44.dp)
                .background(Color.LightGray.copy(alpha = 0.4f))
        )

        // ✔ Attendance
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A plain 54dp box, not clipped, so the ring and its centered label line up with the
            // circular badges in the other columns.
            Box(
                modifier = Modifier.size(54.dp),
                contentAlignment = Alignment.Center
            ) {
                // Converts a whole-number percent to the 0–1 fraction the ring expects. For
                // example, 85 becomes 0.85f. A missing key falls back to 0, giving an empty ring.
                val percent = (stats["attendancePercent"] ?: 0) / 100f

                // This uses the determinate overload that takes a progress value, so the ring
                // shows a fixed arc rather than animating indefinitely.
                CircularProgressIndicator(
                    progress = percent,
                    modifier = Modifier.size(54.dp),
                    color = Green500,
                    strokeWidth = 4.5.dp,
                    trackColor = Green50.copy(alpha = 0.8f)
                )
                // Repeats the same percentage, with the same 0 fallback, inside the ring at a
                // smaller size.
                Text(
                    text = "${stats["attendancePercent"] ?: 0}%",
                    color = Green700,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = PoppinsFontFamily,
                    style = MaterialTheme.typography.labelSmall
                )
            }

            Spacer(Modifier.height(10.dp))
            // The larger figure under the ring uses the same expression as the label inside it, so
            // the two always show the same number.
            Text(
                text = "${stats["attendancePercent"] ?: 0}%",
                color = Gray800,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = PoppinsFontFamily,
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(Modifier.height(2.dp))
            Text(
                text = if (lang == Language.Marathi) "उपस्थिती" else "Attendance",
                color = Gray600,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = if (lang == Language.Marathi) KhandFontFamily else PoppinsFontFamily,
                style = MaterialTheme.typography.labelMedium
            )
        }

        // Divider
        Box(
            modifier = Modifier
                .width(1.dp)
                .height(44.dp)
                .background(Color.LightGray.copy(alpha = 0.4f))
        )

        // 📘 Lessons Completed
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Built the same way as the stars badge, with a different gradient.
            Box(
                modifier = Modifier
                    .size(54.dp)
                    .clip(CircleShape)
                    .background(Brush.linearGradient(listOf(Color(0xFFE8EAF6), Color(0xFFC5CAE9))))
                    .border(1.dp, Color.White, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // This icon is 26dp, slightly smaller than the 28dp star.
                Icon(
                    imageVector = Icons.Default.MenuBook,
                    contentDescription = null,
                    modifier = Modifier.size(26.dp),
                    tint = Color(0xFF3F51B5)
                )
            }

            Spacer(Modifier.height(10.dp))
            // Unlike attendance, this has no 0 fallback; the map value is interpolated as is.
            Text(
                text = "${stats["lessonsCompleted"]}",
                color = Gray800,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = PoppinsFontFamily,
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(Modifier.height(2.dp))
            // The English caption is the short "Lessons", while the Marathi caption says
            // "completed lessons".
            Text(
                text = if (lang == Language.Marathi) "पूर्ण धडे" else "Lessons",
                color = Gray600,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = if (lang == Language.Marathi) KhandFontFamily else PoppinsFontFamily,
                style = MaterialTheme.typography.labelMedium
            )
        }
    }
}
