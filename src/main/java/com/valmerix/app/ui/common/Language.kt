/*
 * Two languages, with Marathi declared first so its ordinal is 0.
 */
package com.valmerix.app.ui.common

enum class Language { Marathi, English }
