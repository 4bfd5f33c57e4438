/*
 * Draws a looping shimmer in which a diagonal white gradient slides across the element, sized from
 * its measured bounds. Because of composed, each element keeps its own size and transition, and
 * the layout callback feeds size back into the sweep range.
 */
package com.galrebex.volvoappui

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import com.galrebex.volvoappui.theme.VolvoTheme

fun Modifier.shimmerEffect(): Modifier =
    composed {
        // Starts at zero, so before the first layout the sweep runs from 0 to 0; the write in
        // onGloballyPositioned recomposes with real bounds.
        var size by remember { mutableStateOf(IntSize.Zero) }
        // The default restart mode of infiniteRepeatable makes each 2000 ms sweep jump back to the
        // left edge rather than reverse.
        val transition = rememberInfiniteTransition(label = "transition")

        // Sweeps the gradient from fully left of the element to fully right of it
        val shimmerTranslateAnim by transition.animateFloat(
            initialValue = -size.width.toFloat(),
            targetValue = size.width.toFloat(),
            animationSpec =
                infiniteRepeatable(
                    animation = tween(2000),
                ),
            label = "shimmer_effect",
        )
        // For a 300 by 100 element, offset -300 spans (-300,0) to (0,100), left of it, and offset
        // 300 spans (300,0) to (600,100), right of it, with the fainter 0.2 alpha band crossing in
        // between.
        val brush =
            Brush.linearGradient(
                colors =
                    listOf(
                        Color.White.copy(alpha = 0.5f),
                        Color.White.copy(alpha = 0.2f),
                        Color.White.copy(alpha = 0.5f),
                    ),
                start = Offset(shimmerTranslateAnim, 0f),
                end = Offset(shimmerTranslateAnim + size.width, size.height.toFloat()),
            )
        this
            .background(brush, shape = RoundedCornerShape(VolvoTheme.colors.shape))
            .onGloballyPositioned { coordinates ->
                size = coordinates.size
            }
    }
