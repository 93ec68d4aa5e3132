/*
 * Sets the shared MutableState to the given language, so composables that read it recompose with
 * the new choice.
 */
package com.valmerix.app.ui.navigation

import androidx.compose.runtime.MutableState
import com.valmerix.app.ui.common.Language

internal class LessonListLanguageHandler(private val currentLanguage: MutableState<Language>) : (Language) -> Unit {
    override fun invoke(lang: Language) {
        currentLanguage.value = lang
    }
}
