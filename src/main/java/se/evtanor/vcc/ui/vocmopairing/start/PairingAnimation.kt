/*
 * Draws a pulsing pairing indicator: a fixed centre image with stroked concentric rings over it
 * that keep growing and fading out. PairingAnimation reads imageRes from its AnimationView for the
 * image and circleSizes for the four ring radii. circleSizesFor builds such radii from an
 * AnimationCircleSize. One infinite transition drives a single float that sets both the scale and
 * the alpha of the canvas layer, so the rings themselves are drawn at fixed sizes.
 */
package se.evtanor.vcc.ui.vocmopairing.start

import androidx.compose.animation.core.LinearEasing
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.theme.VolvoTheme

@Composable
fun PairingAnimation(
    modifier: Modifier,
    animationView: AnimationView
) {
    // The two inner rings use the full accent colour, while the outer two use 0.7 and 0.4 alpha,
    // so the rings fade towards the edge.
    val circleColor = VolvoTheme.colorMode.palette.accent
    val circleColor1 = VolvoTheme.colorMode.palette.accent.copy(alpha = 0.4f)
    val circleColor2 = VolvoTheme.colorMode.palette.accent.copy(alpha = 0.7f)

    val infiniteTransition = rememberInfiniteTransition()
    // This is a linear 3000 ms ramp from 0.4 to 1 that starts again at 0.4 on each cycle. After
    // 1500 ms the scale is 0.7, which makes the canvas alpha 0.3.
    val animatedScale by infiniteTransition.animateFloat(
        initialValue = 0.4f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 3000, easing = LinearEasing)
        )
    )

    Box(
        modifier = modifier.size(110.dp)
    ) {
        Image(
            painter = painterResource(id = animationView.imageRes),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center),
            alignment = Alignment.Center,
        )
        // Rings grow and fade out as the scale approaches 1
        Canvas(
            modifier = Modifier.align(Alignment.TopCenter)
                .size(110.dp)
                .scale(animatedScale)
                .alpha(1f - animatedScale),
            onDraw = remember(circleColor, animationView, circleColor2, circleColor1) {
                {
                    // The draw lambda is remembered only on the colours and animationView.
                    // animatedScale acts through the modifiers, so the lambda is not rebuilt on
                    // every frame.
                    drawCircle(
                        color = circleColor,
                        radius = animationView.circleSizes.innerRadius.toPx(),
                        style = Stroke(width = 3.dp.toPx())
                    )
                    drawCircle(
                        color = circleColor,
                        radius = animationView.circleSizes.secondRadius.toPx(),
                        style = Stroke(width = 3.dp.toPx())
                    )
                    drawCircle(
                        color = circleColor2,
                        radius = animationView.circleSizes.thirdRadius.toPx(),
                        style = Stroke(width = 3.dp.toPx())
                    )
                    drawCircle(
                        color = circleColor1,
                        radius = animationView.circleSizes.outerRadius.toPx(),
                        style = Stroke(width = 2.dp.toPx())
                    )
                }
            }
        )
    }
}

/**
 * For LARGE, the 54 dp outer radius plus half of its 2 dp stroke reaches 55 dp. That is exactly
 * half of the 110 dp canvas, so at full scale the outer ring touches the canvas edge.
 */
@Composable
fun circleSizesFor(animationCircleSize: AnimationCircleSize): CircleSizes = when (animationCircleSize) {
    AnimationCircleSize.SMALL -> CircleSizes(16.dp, 22.dp, 28.dp, 34.dp)
    AnimationCircleSize.LARGE -> CircleSizes(36.dp, 42.dp, 48.dp, 54.dp)
}
