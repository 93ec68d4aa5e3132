/*
 * Fills a top-bar row with only a language toggle, forwarding the current language and its change
 * callback.
 */
package com.valmerix.app.ui.games

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.common.LanguageToggle

@Composable
internal fun RowScope.MemoryGameTopBarActions(lang: Language, onLanguageChange: (Language) -> Unit) {
    LanguageToggle(lang, onLanguageChange)
}
