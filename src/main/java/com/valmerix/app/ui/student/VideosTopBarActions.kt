package com.valmerix.app.ui.student

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.common.LanguageToggle

// Top bar actions: the language toggle.
fun VideosTopBarActions(
    lang: Language,
    onLanguageChange: (Language) -> Unit
): @Composable RowScope.() -> Unit = {
    LanguageToggle(lang, onLanguageChange)
}
