/*
 * Draws two tinted cog images that spin continuously in opposite directions, one offset from the
 * other. AnimatedCogs gets two infinite rotation states from rememberRotationTransition. It reads
 * their values on each frame and passes them to CogImage, which applies the angle through the
 * graphics layer of the rotate modifier.
 */
package app.progress.ota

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.VolvoImage as AppImage
import com.galrebex.volvoappui.DrawableResources
import com.galrebex.volvoappui.Source

@Composable
fun AnimatedCogs(modifier: Modifier, firstColor: Color, secondColor: Color) {
    // Both cogs use the same 4000 ms period, so they turn at equal speed. The extra 30f on the
    // first cog fixes their phase relative to each other.
    val rotation1 = rememberRotationTransition(clockwise = true, durationMillis = 4000)
    val rotation2 = rememberRotationTransition(clockwise = false, durationMillis = 4000)

    Box(modifier = modifier) {
        CogImage(
            modifier = Modifier.align(Alignment.Center),
            colorFilter = ColorFilter.tint(firstColor),
            rotation = rotation1.value + 30f
        )
        // Moved 38.dp right and 20.dp down from the center.
        CogImage(
            modifier = Modifier
                .align(Alignment.Center)
                .offset(x = 38.dp, y = 20.dp),
            colorFilter = ColorFilter.tint(secondColor),
            rotation = rotation2.value
        )
    }
}

@Composable
fun CogImage(
    modifier: Modifier,
    colorFilter: ColorFilter,
    rotation: Float
) {
    AppImage(
        modifier = modifier.rotate(rotation),
        source = Source.Local(
            painter = painterResource(DrawableResources.img_cog)
        ),
        colorFilter = colorFilter,
        contentDescription = "Cog"
    )
}

@Composable
fun rememberRotationTransition(clockwise: Boolean, durationMillis: Int): State<Float> {
    // Each call creates its own transition, so the two cogs animate independently.
    val transition = rememberInfiniteTransition()

    // With linear easing and Restart, the value jumps from 360 back to 0, which is the same
    // orientation. For example, 2000 ms in, the value is 180f, or -180f when counter-clockwise.
    return transition.animateFloat(
        initialValue = 0f,
        targetValue = if (clockwise) 360f else -360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = durationMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )
}

/**
 * Rotating in the graphics layer changes only how it is drawn, not its layout size or position.
 */
fun Modifier.rotate(degrees: Float) = graphicsLayer {
    rotationZ = degrees
}
