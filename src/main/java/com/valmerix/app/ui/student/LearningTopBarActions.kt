package com.valmerix.app.ui.student

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.common.LanguageToggle

/**
 * Top-bar action slot holding only the language toggle. The row scope is not
 * used.
 */
internal class LearningTopBarActions(
    private val lang: Language,
    private val onLanguageChange: (Language) -> Unit
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        LanguageToggle(lang, onLanguageChange)
    }
}
