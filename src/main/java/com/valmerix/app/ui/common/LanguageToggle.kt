/*
 * A rounded chip offering the language not in use. It shows that language's name, in that
 * language. On a tap it passes that language to the caller, who owns the state and decides what to
 * do with it.
 */
package com.valmerix.app.ui.common

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A pill naming the other language; a tap switches to it. */
@Composable
fun LanguageToggle(lang: Language, onLanguageChange: (Language) -> Unit) {
    // Marathi maps to English, and any other value maps to Marathi.
    val other = if (lang == Language.Marathi) Language.English else Language.Marathi
    Surface(
        onClick = { onLanguageChange(other) },
        shape = RoundedCornerShape(50),
        color = Color(0xFFEDE9FE),
        modifier = Modifier.padding(horizontal = 8.dp)
    ) {
        Text(
            if (other == Language.Marathi) "मराठी" else "English",
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 6.dp),
            style = MaterialTheme.typography.labelLarge,
            fontWeight = FontWeight.Bold,
            color = Color(0xFF5B21B6)
        )
    }
}
