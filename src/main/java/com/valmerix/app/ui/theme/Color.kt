/*
 * Fixed ARGB colour constants with full opacity: white and background, a grey scale, green, red,
 * blue and other hue steps, then one colour per learning section. Numbered names such as Gray500
 * and gray400 go from light to dark as the number rises.
 */
package com.valmerix.app.ui.theme

import androidx.compose.ui.graphics.Color

val White = Color(0xFFFFFFFF)
val backgroundLight = Color(0xFFF8FAFC)

val Gray100 = Color(0xFFF3F4F6)
val gray200 = Color(0xFFE5E7EB)
val gray400 = Color(0xFF9CA3AF)
val Gray500 = Color(0xFF6B7280)
val Gray600 = Color(0xFF4B5563)
val Gray800 = Color(0xFF1F2937)
val gray900 = Color(0xFF111827)

val Green50 = Color(0xFFF0FDF4)
val green100 = Color(0xFFDCFCE7)
val green400 = Color(0xFF4ADE80)
val Green500 = Color(0xFF22C55E)
val green600 = Color(0xFF16A34A)
val Green700 = Color(0xFF15803D)

val red100 = Color(0xFFFEE2E2)
val Red500 = Color(0xFFEF4444)

val blue400 = Color(0xFF60A5FA)
val blue500 = Color(0xFF3B82F6)
val blue600 = Color(0xFF2563EB)
val orange400 = Color(0xFFFB923C)
val orange500 = Color(0xFFF97316)
val pink300 = Color(0xFFF9A8D4)
val purple300 = Color(0xFFD8B4FE)
val teal300 = Color(0xFF5EEAD4)
val yellow500 = Color(0xFFEAB308)
val yellow600 = Color(0xFFCA8A04)

val marathiColor = Color(0xFFFF7043)
val englishColor = Color(0xFF42A5F5)
val mathColor = Color(0xFF66BB6A)
val rhymesColor = Color(0xFFAB47BC)
/**
 * storiesColor and videosColor tint the Stories and Videos cards on the learning screen.
 */
val storiesColor = Color(0xFFFFB300)
val videosColor = Color(0xFFE53935)
val quizColor = Color(0xFF26A69A)
