/*
 * Draws a loading indicator: a 94dp image centered over two 80dp gray rings that grow to 1.5x
 * while fading out, repeating forever. Both rings are driven by one infinite transition. Their
 * timings are set so that each cycle lasts 1000ms. This keeps the second ring trailing the first
 * by a fixed offset.
 */
package com.galrebex.volvoappui.loading

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.DrawableIds
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage

@Composable
fun VolvoPulsingIronMark(modifier: Modifier = Modifier) {

    val transition = rememberInfiniteTransition()

    val firstAnim = tween<Float>(durationMillis = 1000, easing = LinearEasing)
    // The 300ms delay plus 700ms run also makes a 1000ms cycle, so the two rings stay in step.
    // During the delay this ring holds its start values, alpha 1 and scale 1.
    val secondAnim = tween<Float>(durationMillis = 700, delayMillis = 300, easing = LinearEasing)

    // Alpha and scale share one spec, so a ring fades as it grows. For example, at 500ms the first
    // ring has alpha 0.5 and scale 1.25.
    val firstAlpha = transition.animatedValue(1.0f, 0.0f, firstAnim)
    val firstScale = transition.animatedValue(1.0f, 1.5f, firstAnim)
    val secondAlpha = transition.animatedValue(1.0f, 0.0f, secondAnim)
    val secondScale = transition.animatedValue(1.0f, 1.5f, secondAnim)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // graphicsLayer scales around the layer's center, so each ring expands evenly outward from
        // the middle of the Box.
        LoadingRing(modifier = Modifier.graphicsLayer(
            alpha = firstAlpha.value,
            scaleX = firstScale.value,
            scaleY = firstScale.value
        ))
        LoadingRing(modifier = Modifier.graphicsLayer(
            alpha = secondAlpha.value,
            scaleX = secondScale.value,
            scaleY = secondScale.value
        ))
        // Drawn last in the Box, so it sits on top of both rings.
        IronMark()
    }
}

@Composable
private fun IronMark(modifier: Modifier = Modifier) {
    VolvoImage(
        source = Source.PainterSource(painterResource(DrawableIds.volvo_ironmark)),
        contentDescription = null,
        modifier = modifier.width(94.dp).height(94.dp),
        contentScale = ContentScale.FillBounds
    )
}

/**
 * Draws a fixed gray oval outline. Its size and motion come only from the modifier passed in.
 */
@Composable
private fun LoadingRing(
    modifier: Modifier = Modifier,
    ringColor: Color = Color(red = 173, green = 176, blue = 176)
) {
    // The padding is applied after the size, so the drawing area, and the oval, is 76dp across.
    Canvas(modifier = modifier.width(80.dp).height(80.dp).padding(2.dp)) {
        // The stroke width is the raw dp value, used as pixels.
        drawOval(
            color = ringColor,
            style = Stroke(width = 4.dp.value)
        )
    }
}

// Repeats the given animation from its start for as long as the transition runs.
@Composable
private fun InfiniteTransition.animatedValue(
    initialValue: Float,
    targetValue: Float,
    animationSpec: DurationBasedAnimationSpec<Float>
) = animateFloat(
    initialValue = initialValue,
    targetValue = targetValue,
    animationSpec = infiniteRepeatable(animationSpec, RepeatMode.Restart)
)
