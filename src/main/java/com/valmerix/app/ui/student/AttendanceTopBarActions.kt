/*
 * Supplies the top bar's action content for a RowScope by showing the language toggle, which gets
 * the current language and reports changes to the callback given at construction.
 */
package com.valmerix.app.ui.student

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.valmerix.app.ui.common.Language
import com.valmerix.app.ui.common.LanguageToggle

internal class AttendanceTopBarActions(
    private val lang: Language,
    private val onLanguageChange: (Language) -> Unit,
) {
    @Composable
    operator fun RowScope.invoke() {
        LanguageToggle(lang = lang, onLanguageChange = onLanguageChange)
    }
}
