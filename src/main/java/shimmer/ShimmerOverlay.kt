/*
 * Draws an animated diagonal white band over an element while enabled, for loading placeholders.
 * An infinite transition drives a linear, restarting translation, and each frame draws a gradient
 * rectangle that follows it, blended with SrcAtop inside an offscreen layer.
 */
package shimmer

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer

fun Modifier.shimmerLoadingOverlay(
    enabled: Boolean = false,
    animationWidth: Int = 500,
    animationHeight: Float = 270f,
    animationDuration: Int = 1000,
): Modifier {
    // When disabled the modifier comes back untouched, so no transition or layer is created.
    if (!enabled) return this
    return composed {
        // Symmetric alphas put the brightest stop in the middle, so the band peaks at its centre.
        val showHideColors = listOf(
            Color.White.copy(alpha = 0.3f),
            Color.White.copy(alpha = 0.5f),
            Color.White,
            Color.White.copy(alpha = 0.5f),
            Color.White.copy(alpha = 0.3f),
        )

        val transition = rememberInfiniteTransition(label = "")
        // Runs from 0 to animationWidth plus animationDuration; with defaults that is 0 to 1500
        // over 1000 ms, so the gradient start moves from -500 to 1000 and its end from 0 to 1500.
        val translateAnimation = transition.animateFloat(
            initialValue = 0f,
            targetValue = (animationWidth + animationDuration).toFloat(),
            animationSpec = infiniteRepeatable(
                animation = tween(animationDuration, easing = LinearEasing),
                repeatMode = RepeatMode.Restart,
            ),
            label = "Shimmer loading animation",
        )

        // Offscreen compositing confines SrcAtop's destination to this layer's own pixels instead
        // of whatever lies beneath the element.
        this.graphicsLayer(
            compositingStrategy = CompositingStrategy.Offscreen,
        ).drawWithContent {
            // Only the gradient is drawn here; the content itself is not drawn
            drawRect(
                brush = Brush.linearGradient(
                    colors = showHideColors,
                    start = Offset(translateAnimation.value - animationWidth, 0f),
                    end = Offset(translateAnimation.value, animationHeight),
                ),
                blendMode = BlendMode.SrcAtop,
            )
        }
    }
}
