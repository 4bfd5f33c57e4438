/*
 * Paints a moving translucent white gradient behind an element in the theme's large rounded shape,
 * as a loading placeholder. onPlaced stores the element's size in remembered state, and that size
 * sets both the animation's horizontal sweep and the gradient's diagonal extent. Before the first
 * placement the size is zero, so the sweep runs from 0 to 0 and nothing moves.
 */
package shimmer

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.unit.IntSize
import theme.AppTheme

fun Modifier.shimmerEffect(): Modifier = composed {
    // Size of the element as last placed; drives the gradient's travel distance
    val shimmerOffset = remember {
        mutableStateOf(IntSize.Zero)
    }
    val transition = rememberInfiniteTransition(label = "transition")

    val startColor = Color.White.copy(alpha = 0.5f)

    val midColor = Color.White.copy(alpha = 0.2f)

    val endColor = Color.White.copy(alpha = 0.5f)

    val shimmerWidth = shimmerOffset.value.width
    val shimmerHeight = shimmerOffset.value.height
    // Sweeps from minus to plus the width over 2000 ms, restarting each cycle; for a 300 px width
    // the gradient start runs from -300 to 300 and its end from 0 to 600.
    val offsetX = transition.animateFloat(
        initialValue = -shimmerWidth.toFloat(),
        targetValue = shimmerWidth.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 2000,
            ),
        ),
        label = "shimmer_effect",
    )

    this
        .background(
            brush = Brush.linearGradient(
                colors = listOf(startColor, midColor, endColor),
                start = Offset(offsetX.value, 0f),
                end = Offset(
                    x = offsetX.value + shimmerWidth,
                    y = shimmerHeight.toFloat(),
                ),
            ),
            shape = RoundedCornerShape(AppTheme.shapes.large),
        )
        .onPlaced {
            shimmerOffset.value = it.size
        }
}
