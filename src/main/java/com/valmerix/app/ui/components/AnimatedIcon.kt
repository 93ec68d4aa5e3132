/*
 * Plays a Lottie animation from a raw resource id inside a box sized by size, looping endlessly
 * when loop is true and playing once otherwise.
 */
package com.valmerix.app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

// Lottie-powered icon, centered in a square box of the given size.
@Composable
fun AnimatedIcon(
    resId: Int,
    modifier: Modifier = Modifier,
    size: Dp = 150.dp,
    loop: Boolean = true
) {
    // The composition loads asynchronously and stays null until ready, so nothing is drawn at
    // first; a new resId starts a new load.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(resId))
    Box(modifier = modifier.size(size), contentAlignment = Alignment.Center) {
        // fillMaxSize stretches the animation over the whole box, 150 by 150 dp by default.
        LottieAnimation(
            composition = composition,
            modifier = Modifier.fillMaxSize(),
            iterations = if (loop) LottieConstants.IterateForever else 1
        )
    }
}
