/*
 * Builds two font families from bundled font resources, each mapping a regular file to Normal
 * weight and a bold file to Bold.
 */
package com.valmerix.app.ui.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.valmerix.app.R

val KhandFontFamily = FontFamily(Font(R.font.khand_regular, FontWeight.Normal), Font(R.font.khand_bold, FontWeight.Bold))
val PoppinsFontFamily = FontFamily(Font(R.font.poppins_regular, FontWeight.Normal), Font(R.font.poppins_bold, FontWeight.Bold))
