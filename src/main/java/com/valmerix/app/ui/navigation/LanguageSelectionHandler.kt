/*
 * Stores each language it receives into the shared MutableState, and can be passed anywhere a
 * (Language) -> Unit callback is expected.
 */
package com.valmerix.app.ui.navigation

import androidx.compose.runtime.MutableState
import com.valmerix.app.ui.common.Language

internal class LanguageSelectionHandler(
    private val currentLanguage: MutableState<Language>
) : (Language) -> Unit {
    override fun invoke(selectedLanguage: Language) {
        currentLanguage.value = selectedLanguage
    }
}
