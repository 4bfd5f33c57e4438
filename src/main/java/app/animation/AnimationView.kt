/*
 * Draws a 95dp animated badge: an optional centered image from AnimationContent, with four
 * concentric stroke rings over it that pulse outward and fade. AnimationView derives three shades
 * of the theme accent and one infinite transition whose value drives every ring. Each frame it
 * hands them to drawRings inside a Canvas. circleSizesFor maps an AnimationCircleSize to the four
 * base ring radii carried in AnimationContent.
 */
package app.animation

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
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.AppTheme
import com.galrebex.car.garage.ui.composable.AnimationCircleSize

/**
 * Shared by the Box and the Canvas, so the Canvas covers the whole Box and the rings are centered
 * on the image.
 */
private val animationViewSize = 95.dp

@Composable
fun AnimationView(
    modifier: Modifier,
    animationContent: AnimationContent,
) {
    val circleColor = AppTheme.colors.primary.accent
    // The 0.4 and 0.7 alpha copies shade the outer two rings, so they read fainter than the inner
    // pair, which use the full accent.
    val secondaryCircleColor = circleColor.copy(alpha = 0.4f)
    val thirdCircleColor = circleColor.copy(alpha = 0.7f)

    val infiniteTransition = rememberInfiniteTransition("")
    // Runs linearly from 0.4 to 1.0 over 3000 ms, then jumps back to 0.4. For example, at 1500 ms
    // the value is 0.7, so a 16dp ring is drawn at 11.2dp with alpha 0.3.
    val scaleAnimation = infiniteTransition.animateFloat(
        initialValue = 0.4f,
        targetValue = 1.0f,
        animationSpec = infiniteRepeatable(
            animation = tween(3000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = ""
    )

    Box(
        modifier = modifier.size(animationViewSize)
    ) {
        // When the resource id is null, no image is shown. Declaring the image before the Canvas
        // puts the rings on top of it.
        animationContent.drawableResourceId?.let {
            Image(
                painter = painterResource(it),
                contentDescription = null,
                alignment = Alignment.Center,
                modifier = Modifier
                    .align(Alignment.Center)
                    .alpha(animationContent.alpha)
            )
        }

        // drawCircle centers on the draw area by default, and this Canvas matches the Box, so
        // every ring shares the image's center.
        Canvas(modifier = Modifier.align(Alignment.TopCenter).size(animationViewSize)) {
            drawRings(
                animationContent = animationContent,
                circleColor = circleColor,
                secondaryCircleColor = secondaryCircleColor,
                thirdCircleColor = thirdCircleColor,
                scaleAnimation = scaleAnimation
            )
        }
    }
}

// Four rings that grow with the animation value and fade out as they grow.
private fun DrawScope.drawRings(
    animationContent: AnimationContent,
    circleColor: Color,
    secondaryCircleColor: Color,
    thirdCircleColor: Color,
    scaleAnimation: State<Float>,
) {
    // Every ring reads the same scale value, so all four grow together. Each starts at alpha 0.6
    // and reaches alpha 0 at scale 1.0, which hides the jump back to 0.4.
    drawCircle(
        color = circleColor,
        radius = animationContent.animationCircle.circle1Radius.toPx() * scaleAnimation.value,
        alpha = 1f - scaleAnimation.value,
        style = Stroke(width = 2.dp.toPx())
    )

    drawCircle(
        color = circleColor,
        radius = animationContent.animationCircle.circle2Radius.toPx() * scaleAnimation.value,
        alpha = 1f - scaleAnimation.value,
        style = Stroke(width = 2.dp.toPx())
    )

    drawCircle(
        color = thirdCircleColor,
        radius = animationContent.animationCircle.circle3Radius.toPx() * scaleAnimation.value,
        alpha = 1f - scaleAnimation.value,
        style = Stroke(width = 2.dp.toPx())
    )

    // The outermost ring uses the faintest color and a 1dp stroke, half the width of the other
    // rings.
    drawCircle(
        color = secondaryCircleColor,
        radius = animationContent.animationCircle.circle4Radius.toPx() * scaleAnimation.value,
        alpha = 1f - scaleAnimation.value,
        style = Stroke(width = 1.dp.toPx())
    )
}

/**
 * Radii step by 6dp, and LARGE adds 20dp to each SMALL radius. These are full-scale radii that the
 * animation shrinks to 40% at the start of each cycle, so a LARGE outer ring grows from 21.6dp to
 * 54dp.
 */
@Composable
internal fun circleSizesFor(animationCircleSize: AnimationCircleSize): AnimationCircle = when (animationCircleSize) {
    AnimationCircleSize.SMALL -> AnimationCircle(
        circle1Radius = 16.dp,
        circle2Radius = 22.dp,
        circle3Radius = 28.dp,
        circle4Radius = 34.dp,
    )

    AnimationCircleSize.LARGE -> AnimationCircle(
        circle1Radius = 36.dp,
        circle2Radius = 42.dp,
        circle3Radius = 48.dp,
        circle4Radius = 54.dp,
    )
}
