/*
 * Fills a top bar's action row with only a language toggle that shows lang and reports changes
 * through onLanguageChange.
 */
package com.valmerix.app.ui.games

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.valmerix.app.ui.common.LanguageToggle
import com.valmerix.app.ui.common.Language

@Composable
internal fun RowScope.ColorLearningTopBarActions(onLanguageChange: (Language) -> Unit, lang: Language) {
    LanguageToggle(lang, onLanguageChange)
}
