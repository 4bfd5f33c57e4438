/*
 * Paints an element with a moving translucent gradient in a given shape, typically as a loading
 * placeholder. An infinite transition drives a horizontal offset, and each frame redraws a linear
 * gradient whose stops are the given color at the gradientScale alphas.
 */
package com.salesforce.android.smi.ui.internal.animation

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

@Suppress("MagicNumber")
internal fun Modifier.shimmerBackground(
    color: Color,
    shape: Shape = RoundedCornerShape(SMIDimens.Radius.dp16),
    gradientScale: List<Float> = listOf(1f, .5f, .3f, .5f, 1f),
    repeatMode: RepeatMode = RepeatMode.Restart,
    shimmerWidth: Int = 500,
    shimmerAngle: Float = 45f,
    durationMillis: Int = 1000,
): Modifier =
    this.composed {
        // composed gives each modified element its own transition, so separate placeholders
        // animate independently.
        val transition = rememberInfiniteTransition(label = "ShimmerEffectAnimation")
        // Moves linearly from 0 to durationMillis + shimmerWidth over durationMillis ms. With the
        // defaults, that is 0 to 1500 in 1000 ms, so at 500 ms the value is 750.
        val startOffsetX by transition.animateFloat(
            initialValue = 0f,
            targetValue = (durationMillis + shimmerWidth).toFloat(),
            animationSpec = infiniteRepeatable(
                tween(
                    durationMillis = durationMillis,
                    easing = LinearEasing,
                ),
                repeatMode,
            ),
            label = "ShimmerEffectAnimation",
        )

        // The gradient runs from x = offset − shimmerWidth to x = offset, and shimmerAngle is used
        // as the end point's y coordinate. At offset 750 the band covers x 250 to 750, with the
        // faintest stop (alpha .3) in the middle. Outside the band, the default clamp mode repeats
        // the edge alpha of 1.
        background(
            brush = Brush.linearGradient(
                colors = gradientScale.map { color.copy(alpha = it) },
                start = Offset(
                    x = startOffsetX - shimmerWidth,
                    y = 0f,
                ),
                end = Offset(
                    x = startOffsetX,
                    y = shimmerAngle,
                ),
            ),
            shape = shape,
        )
    }
