/*
 * Wraps content in a Material 3 light scheme whose primary, secondary, background and surface
 * colours come from this palette.
 */
package com.valmerix.app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

@Composable
fun ValmerixTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = lightColorScheme(primary = blue600, secondary = orange500, background = backgroundLight, surface = White),
        content = content
    )
}
