package com.valmerix.app.ui.student

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.common.LanguageToggle
import kotlin.jvm.internal.Lambda

/**
 * Top-bar action slot holding only the language toggle. The row scope and changed flags are not
 * used.
 */
internal class LearningTopBarActions(
    private val lang: Language,
    private val onLanguageChange: (Language) -> Unit
) : Lambda(3), (RowScope, Composer, Int) -> Unit {
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        LanguageToggle(lang = lang, onToggle = onLanguageChange, composer = composer)
    }
}
