/*
 * Holds the app language for the navigation destinations. AppLanguageState keeps its own Compose
 * state, so reads recompose readers, and each write also passes the value to onChange.
 * setAppLanguage writes any MutableState<Language>, which for this class runs that callback.
 */
package com.valmerix.app.ui.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.valmerix.app.ui.common.Language

internal fun appLanguage(state: MutableState<Language>): Language = state.value

internal fun setAppLanguage(state: MutableState<Language>, lang: Language) {
    state.value = lang
}

/** The language holder the destinations share; a write also reaches AppNavigation's state. */
internal class AppLanguageState(initial: Language, private val onChange: (Language) -> Unit) : MutableState<Language> {
    private val state = mutableStateOf(initial)
    override var value: Language
        get() = state.value
        set(lang) { state.value = lang; onChange(lang) }
    override fun component1() = value
    /**
     * The destructured setter writes through value, so it calls onChange too.
     */
    override fun component2(): (Language) -> Unit = { value = it }
}
