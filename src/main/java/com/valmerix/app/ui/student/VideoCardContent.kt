/*
 * Draws one lesson as a card row with a tinted play icon, the title and description in the chosen
 * language, and a trailing label. The class holds the language and the lesson. Its ColumnScope
 * invoke operator can only be called inside a Column content lambda, where it emits the row.
 */
package com.valmerix.app.ui.student

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.valmerix.app.data.Lesson
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.theme.gray400
import com.valmerix.app.ui.theme.Gray500
import com.valmerix.app.ui.theme.videosColor

/**
 * Both properties are read-only vals, so showing another language or lesson needs a new instance.
 */
internal class VideoCardContent(
    private val lang: Language,
    private val video: Lesson
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Row(
            modifier              = Modifier.padding(16.dp),
            verticalAlignment     = Alignment.CenterVertically,
        ) {
            // Thumbnail / icon
            Box(
                modifier         = Modifier
                    .size(56.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(videosColor.copy(alpha = 0.15f)),
                contentAlignment = Alignment.Center,
            ) {
                // With a null contentDescription, accessibility services treat the icon as
                // decorative and rely on the title text.
                Icon(
                    imageVector        = Icons.Default.PlayCircle,
                    contentDescription = null,
                    tint               = videosColor,
                    modifier           = Modifier.size(32.dp),
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            // The weight gives this column all the width left after the 56dp box, the 16dp spacer
            // and the trailing label, so long text wraps instead of pushing the label out.
            Column(modifier = Modifier.weight(1f)) {
                // Only Language.Marathi selects the Marathi fields, and every other language value
                // falls back to English.
                Text(
                    text       = if (lang == Language.Marathi) video.titleMr else video.titleEn,
                    style      = MaterialTheme.typography.titleSmall,
                    fontWeight = FontWeight.SemiBold,
                )
                // This uses the same language check as the title, so both lines always appear in
                // one language.
                Text(
                    text  = if (lang == Language.Marathi) video.descriptionMr else video.descriptionEn,
                    color = Gray500,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Text(text = "5:30", color = gray400, style = MaterialTheme.typography.labelSmall)
        }
    }
}
