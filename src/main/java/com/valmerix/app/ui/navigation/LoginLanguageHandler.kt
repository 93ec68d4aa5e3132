/*
 * Replaces the value in the MutableState it was built with, which the login destination supplies.
 */
package com.valmerix.app.ui.navigation

import androidx.compose.runtime.MutableState
import com.valmerix.app.ui.common.Language

internal class LoginLanguageHandler(private val currentLanguage: MutableState<Language>) : (Language) -> Unit {
    override fun invoke(lang: Language) {
        currentLanguage.value = lang
    }
}
