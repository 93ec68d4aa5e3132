package com.valmerix.app.ui.student

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.theme.White

/**
 * The label text is fixed per language rather than taken from student data, and every language
 * other than Marathi gets English. The ColumnScope receiver lets this be invoked inside Column
 * content.
 */
internal class StudentProfileClassLabel(
    private val lang: Language,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        Text(
            text = if (lang == Language.Marathi) "इयत्ता १ ली - तुकडी अ" else "Class 1st - Grade A",
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
            color = White,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}
