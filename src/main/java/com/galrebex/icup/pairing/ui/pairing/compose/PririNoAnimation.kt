/*
 * Draws an optional centered image with four rings around it that grow and fade in a loop, all
 * inside a fixed 110dp box. One infinite animated value is passed to drawCircles, which scales
 * each ring's radius by it and sets each ring's alpha from it. The ring radii come from the
 * AnimationCircle carried by AnimationView, and circleView builds such radii from a SMALL or LARGE
 * size.
 */
package com.galrebex.icup.pairing.ui.pairing.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme.VolvoTheme

@Composable
internal fun PririNoAnimation(
    modifier: Modifier,
    animationView: AnimationView
) {
    // The two copies differ from the primary color only in alpha, so the two outer rings look
    // fainter than the inner pair.
    val primaryColor = VolvoTheme.colors.foreground.primary
    val alpha04 = primaryColor.copy(alpha = 0.4f)
    val alpha07 = primaryColor.copy(alpha = 0.7f)

    // The value rises linearly from 0.4 to 1.0 over 3000 ms and then jumps back to 0.4. At 1.0 the
    // alpha is 0, so each jump back starts from invisible rings.
    val infiniteTransition = rememberInfiniteTransition()
    val floatAnimation by infiniteTransition.animateFloat(
        initialValue = 0.4f,
        targetValue = 1.0f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 3000,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        )
    )
    Box(
        modifier = modifier
            .size(110.dp)
    ) {
        // The image is optional; without a resource id, only the rings are drawn.
        if (animationView.drawableResourceId != null) {
            Image(
                painter = painterResource(animationView.drawableResourceId),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center),
                alignment = Alignment.Center
            )
        }
        // drawCircle centers each ring in this 110dp canvas by default. The largest ring, LARGE
        // circle4, is 54dp at a value of 1.0, spans 108dp and so stays inside the canvas.
        Canvas(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .size(110.dp)
        ) {
            drawCircles(
                animationView,
                primaryColor,
                alpha04,
                alpha07,
                floatAnimation
            )
        }
    }
}

/**
 * Every ring's radius is its dp radius times floatAnimation, and its alpha is 1 minus
 * floatAnimation, so all four rings grow and fade together. For SMALL circle1 at 16dp: at 0.4 the
 * radius is 6.4dp with alpha 0.6, and at 1.0 it is 16dp with alpha 0.
 */
@Suppress("LongParameterList")
private fun DrawScope.drawCircles(
    animationView: AnimationView,
    primaryColor: Color,
    alpha04: Color,
    alpha07: Color,
    floatAnimation: Float
) {

    drawCircle(
        color = primaryColor,
        radius = animationView.animationCircle.circle1Radius.toPx() * floatAnimation,
        alpha = 1f - floatAnimation,
        style = Stroke(width = 2.dp.toPx())
    )

    drawCircle(
        color = primaryColor,
        radius = animationView.animationCircle.circle2Radius.toPx() * floatAnimation,
        alpha = 1f - floatAnimation,
        style = Stroke(width = 2.dp.toPx())
    )

    drawCircle(
        color = alpha07,
        radius = animationView.animationCircle.circle3Radius.toPx() * floatAnimation,
        alpha = 1f - floatAnimation,
        style = Stroke(width = 2.dp.toPx())
    )

    // The outermost ring uses the faintest color and a 1dp stroke, half the width of the other
    // three.
    drawCircle(
        color = alpha04,
        radius = animationView.animationCircle.circle4Radius.toPx() * floatAnimation,
        alpha = 1f - floatAnimation,
        style = Stroke(width = 1.dp.toPx())
    )
}

/**
 * The four radii are 6dp apart, and each LARGE radius is its SMALL counterpart plus 20dp.
 */
@Composable
internal fun circleView(
    animationCircleSize: AnimationCircleSize
): AnimationCircle {

    return when (animationCircleSize) {
        AnimationCircleSize.SMALL -> AnimationCircle(
            circle1Radius = 16.dp,
            circle2Radius = 22.dp,
            circle3Radius = 28.dp,
            circle4Radius = 34.dp
        )

        AnimationCircleSize.LARGE -> AnimationCircle(
            circle1Radius = 36.dp,
            circle2Radius = 42.dp,
            circle3Radius = 48.dp,
            circle4Radius = 54.dp
        )
    }
}
