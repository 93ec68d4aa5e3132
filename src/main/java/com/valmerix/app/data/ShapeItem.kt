/*
 * Immutable value holding two name strings and a Compose Color; data-class equality compares all
 * three.
 */
package com.valmerix.app.data

import androidx.compose.ui.graphics.Color

data class ShapeItem(val nameMr: String, val nameEn: String, val color: Color)
