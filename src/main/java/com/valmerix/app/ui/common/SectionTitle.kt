/*
 * A padded row holding a heading in the current language, which takes all free width, and a text
 * button at the end. The caller passes the action label already in the wanted language.
 */
package com.valmerix.app.ui.common

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A section heading in the current language with one action on the right. */
@Composable
fun SectionTitle(titleMr: String, titleEn: String, lang: Language, actionLabel: String, onAction: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            if (lang == Language.Marathi) titleMr else titleEn,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold
        )
        // Unlike the title, the label is shown exactly as given.
        TextButton(onClick = onAction) { Text(actionLabel) }
    }
}
