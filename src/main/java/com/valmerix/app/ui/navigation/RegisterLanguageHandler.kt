package com.valmerix.app.ui.navigation

import androidx.compose.runtime.MutableState
import com.valmerix.app.ui.common.Language

/**
 * Assigns the passed language to the MutableState given at construction, the state the register
 * destination reads.
 */
internal class RegisterLanguageHandler(private val currentLanguage: MutableState<Language>) : (Language) -> Unit {
    override fun invoke(lang: Language) {
        currentLanguage.value = lang
    }
}
