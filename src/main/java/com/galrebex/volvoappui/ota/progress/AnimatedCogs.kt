/*
 * Draws two tinted copies of one cog drawable in a Box, each turning without end in its own
 * direction. AnimatedCogs asks rememberRotationTransition for two angle states and reads them by
 * delegation, so the composable recomposes as the angles change. Each angle goes through
 * drawCogImage to CogImage, which applies it with the rotate extension at the bottom of the file
 * and draws the image through VolvoImage.
 */
package com.galrebex.volvoappui.ota.progress

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.DrawableIds
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage

@Composable
internal fun AnimatedCogs(modifier: Modifier, cog1Color: Color, cog2Color: Color) {
    // Both cogs use a 4000 ms period, so each makes one full turn every 4 seconds: the first
    // counts 0 to 360 and the second 0 to -360.
    val cog1AngleInternal = rememberRotationTransition(clockwise = true, durationMillis = 4000)
    val cog2AngleInternal = rememberRotationTransition(clockwise = false, durationMillis = 4000)

    val cog1Angle by cog1AngleInternal
    val cog2Angle by cog2AngleInternal

    Box(modifier = modifier) {
        // The extra 30f sets the first cog's phase apart from the second, so at start the first
        // shows at 30 degrees while the second shows at 0.
        drawCogImage(
            modifier = Modifier.align(Alignment.Center),
            colorFilter = ColorFilter.tint(cog1Color),
            rotationAngle = cog1Angle + 30f,
        )

        // Second cog sits below and to the right of the first and turns the other way
        drawCogImage(
            modifier = Modifier.align(Alignment.Center).offset(x = 38.dp, y = 20.dp),
            colorFilter = ColorFilter.tint(cog2Color),
            rotationAngle = cog2Angle,
        )
    }
}

@Composable
private fun drawCogImage(modifier: Modifier, colorFilter: ColorFilter, rotationAngle: Float) {
    CogImage(modifier, colorFilter, rotationAngle)
}

@Composable
private fun CogImage(modifier: Modifier, colorFilter: ColorFilter, rotationAngle: Float) {
    // The turn is applied in the graphics layer, so only drawing rotates; the cog's measured size
    // and placement stay the same.
    val rotatedModifier = modifier.rotate(rotationAngle)

    VolvoImage(
        source = Source.Local(painterResource(DrawableIds.img_cog)),
        contentDescription = "Cog",
        modifier = rotatedModifier,
        colorFilter = colorFilter,
    )
}

@Composable
private fun rememberRotationTransition(clockwise: Boolean, durationMillis: Int): State<Float> {
    // Each call builds its own InfiniteTransition, so the two cogs run on separate, independently
    // remembered clocks.
    val infiniteTransition = rememberInfiniteTransition()
    // With linear easing and Restart, the value jumps from 360 back to 0, which looks seamless
    // because both are the same orientation; clockwise at 1000 ms the value is 90f.
    return infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = if (clockwise) 360f else -360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )
}

/**
 * rotationZ turns about the layer centre by default, and positive degrees turn clockwise on
 * screen.
 */
private fun Modifier.rotate(degrees: Float): Modifier = graphicsLayer { rotationZ = degrees }
