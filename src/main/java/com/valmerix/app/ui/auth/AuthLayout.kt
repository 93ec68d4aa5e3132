/*
 * Shared pieces of the auth screens. The frame is a scrolling column with the language toggle, a
 * title, the screen's own content and an optional error line. There is also a full-width input
 * field, plus the bilingual messages that the forms reuse. A message is a Marathi–English pair,
 * and the frame shows whichever half fits the current language.
 */
package com.valmerix.app.ui.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.common.LanguageToggle

/**
 * Shown as the heading on both the splash and the welcome screens.
 */
internal const val APP_TITLE = "Valmerix"
/**
 * Shared by this frame and the splash screen, so both have the same background.
 */
internal val AuthBackground = Color(0xFFFFF7ED)
internal val AuthAccent = Color(0xFF7C3AED)

/** A message in both languages, shown in the current one. */
internal typealias AuthMessage = Pair<String, String>

/** The frame of the auth screens: the toggle at the top, a title, then the content. */
@Composable
internal fun AuthLayout(
    lang: Language,
    onLanguageChange: (Language) -> Unit,
    titleMr: String,
    titleEn: String,
    message: AuthMessage? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    // The background comes before verticalScroll, so it fills the screen. The padding comes after
    // it, so the padding scrolls together with the content.
    Column(
        Modifier.fillMaxSize().background(AuthBackground).verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // End arrangement pushes the toggle to the right edge.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) { LanguageToggle(lang, onLanguageChange) }
        Text(
            if (lang == Language.Marathi) titleMr else titleEn,
            style = MaterialTheme.typography.headlineMedium,
            fontWeight = FontWeight.Bold,
            color = AuthAccent
        )
        // The caller's content sits between the title and the message, so an error always appears
        // below the form.
        content()
        // The first half of the pair is Marathi and the second is English; nothing is drawn when
        // message is null.
        message?.let { Text(if (lang == Language.Marathi) it.first else it.second, color = Color(0xFFDC2626)) }
    }
}

/**
 * phone changes only the keyboard type and does not filter the text, so callers still trim and
 * check the value.
 */
@Composable
internal fun AuthField(value: String, onValueChange: (String) -> Unit, label: String, phone: Boolean = false) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = if (phone) KeyboardType.Phone else KeyboardType.Text),
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Every form here sets this when a required field is blank, before any request is made.
 */
internal val FILL_ALL_FIELDS: AuthMessage = "कृपया सर्व माहिती भरा." to "Please fill in all fields."
/**
 * Set by each form's catch block, for any exception the request throws.
 */
internal val NETWORK_ERROR: AuthMessage = "सर्व्हरशी जोडता आले नाही. पुन्हा प्रयत्न करा." to "Could not reach the server. Please try again."
