/*
 * Writes the selected language into the shared MutableState, the same state the learning
 * destination reads when composing.
 */
package com.valmerix.app.ui.navigation

import androidx.compose.runtime.MutableState
import com.valmerix.app.ui.common.Language

internal class LearningLanguageHandler(private val currentLanguage: MutableState<Language>) : (Language) -> Unit {
    override fun invoke(lang: Language) {
        currentLanguage.value = lang
    }
}
