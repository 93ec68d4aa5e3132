package com.valmerix.app.ui.theme

// Second spellings used by some files; a separate file so their JVM getters don't clash with the first.
val white = White
val gray500 = Gray500
val gray800 = Gray800
val green500 = Green500
val red500 = Red500
val khandFontFamily = KhandFontFamily
val poppinsFontFamily = PoppinsFontFamily
