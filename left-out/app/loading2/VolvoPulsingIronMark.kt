/*
 * Shows a pulsing loading indicator: a 94 dp image centred over two 80 dp rings that each fade
 * from opaque to invisible while growing to 1.5 times their size, then start over. One shared
 * infinite transition drives both rings. The second ring waits 300 ms and then animates over 700
 * ms, so it trails the first and catches up by the end of each cycle. The Box draws its children
 * in order, so the image sits on top of the rings.
 */
package app.loading2

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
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
import com.galrebex.volvoappui.DrawableResources
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage

@Composable
fun IronMark(modifier: Modifier = Modifier) {
    VolvoImage(
        modifier = modifier
            .width(94.dp)
            .height(94.dp),
        source = Source.Local(res = painterResource(id = DrawableResources.volvo_ironmark)),
        contentScale = ContentScale.FillBounds
    )
}

@Composable
fun LoadingRing(modifier: Modifier = Modifier, color: Color = Color(173, 176, 176)) {
    Canvas(
        modifier = modifier
            .width(80.dp)
            .height(80.dp)
            .padding(2.dp)
    ) {
        v1(color = color, style = Stroke(width = 4.dp.value))
    }
}

@Composable
fun VolvoPulsingIronMark(modifier: Modifier = Modifier) {
    val infiniteTransition = rememberInfiniteTransition()

    val infiniteTransitionSpec1 = tween<Float>(1000, easing = LinearEasing)
    // The arguments are a 700 ms duration and a 300 ms delay; the delay is part of every repeat,
    // so this cycle also lasts 1000 ms and stays in step with the first ring.
    val infiniteTransitionSpec2 = tween<Float>(700, 300, LinearEasing)

    val alphaRing1 = animatedValue(infiniteTransition, 1.0f, 0.0f, infiniteTransitionSpec1)
    val scaleRing1 = animatedValue(infiniteTransition, 1.0f, 1.5f, infiniteTransitionSpec1)

    val alphaRing2 = animatedValue(infiniteTransition, 1.0f, 0.0f, infiniteTransitionSpec2)
    val scaleRing2 = animatedValue(infiniteTransition, 1.0f, 1.5f, infiniteTransitionSpec2)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Worked example 500 ms into a cycle: this ring has alpha 0.5 and scale 1.25, while the
        // second ring, 200 of its 700 ms in, has alpha about 0.71 and scale about 1.14.
        LoadingRing(
            modifier = Modifier.graphicsLayer(
                alpha = alphaRing1.value,
                scaleX = scaleRing1.value,
                scaleY = scaleRing1.value
            )
        )

        LoadingRing(
            modifier = Modifier.graphicsLayer(
                alpha = alphaRing2.value,
                scaleX = scaleRing2.value,
                scaleY = scaleRing2.value
            )
        )

        IronMark()
    }

}

/**
 * Restart snaps back to sourceValue at the end of each cycle instead of reversing.
 */
@Composable
private fun animatedValue(
    infiniteTransition: InfiniteTransition,
    sourceValue: Float,
    targetValue: Float,
    spec: TweenSpec<Float>
) = infiniteTransition.animateFloat(sourceValue, targetValue, infiniteRepeatable(spec, RepeatMode.Restart))
