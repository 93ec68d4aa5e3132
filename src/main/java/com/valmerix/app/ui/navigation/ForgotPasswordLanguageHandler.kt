/*
 * Stores each language passed in into the shared MutableState, so Compose readers of that state
 * recompose.
 */
package com.valmerix.app.ui.navigation

import androidx.compose.runtime.MutableState
import com.valmerix.app.ui.common.Language

internal class ForgotPasswordLanguageHandler(private val currentLanguage: MutableState<Language>) : (Language) -> Unit {
    override fun invoke(lang: Language) {
        currentLanguage.value = lang
    }
}
