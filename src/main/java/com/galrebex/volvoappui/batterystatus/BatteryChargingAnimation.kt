/*
 * Drives a looping fade by passing a linearly animated alpha to a caller-supplied callback. The
 * transition is remembered, so it keeps running across recompositions while this composable stays
 * in the composition.
 */
package com.galrebex.volvoappui.batterystatus

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue

@Composable
internal fun BatteryChargingAnimation(
    durationMillis: Int,
    alphaAnimation: (Float) -> Unit,
) {
    // The alpha runs from 1 to 0 and back again, repeating forever.
    val infiniteTransition = rememberInfiniteTransition("infiniteTransition")

    // Reading the value through by makes this composable recompose whenever the alpha changes.
    val progressAlphaAnimation by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable<Float>(
            animation = tween(
                durationMillis = durationMillis,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Reverse
        ),
        label = "progressAlphaAnimation"
    )

    // The callback gets the current alpha on each recomposition. For example, with durationMillis
    // 1000 the alpha reaches 0 after one second and is back at 1 after two.
    alphaAnimation(progressAlphaAnimation)
}
