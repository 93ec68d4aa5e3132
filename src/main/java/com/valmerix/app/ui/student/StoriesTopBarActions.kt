/*
 * Fills a top bar's action row with the language toggle, passing the current language and change
 * callback straight through.
 */
package com.valmerix.app.ui.student

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.common.LanguageToggle

@Composable
internal fun RowScope.StoriesTopBarActions(
    lang: Language,
    onLanguageChange: (Language) -> Unit,
) {
    LanguageToggle(lang, onLanguageChange)
}
