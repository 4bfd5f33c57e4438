/*
 * Draws an indeterminate spinner of two concentric arcs that turn in opposite directions. One
 * infinite transition drives two float animations over the same duration. The outer start angle
 * rises from 0 to 360 and the inner one falls from 360 to 0. Each restarts at its end with linear
 * easing, so both turn at a constant speed. Each Canvas reads its angle while drawing, so every
 * frame redraws both arcs in the chat feed branding colors.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.branding

@Composable
fun AnimatedProgressIndicator(
    durationMillis: Int = 2500,
) {
    // Both animations share this one transition, so they run on the same clock and restart
    // together.
    val infiniteTransition = rememberInfiniteTransition(label = "PROGRESS_INDICATOR")

    val iconColors = MaterialTheme.branding.chatFeed
    val outerSweepAngle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "PROGRESS_INDICATOR"
    )

    // Counting down from 360 turns the inner arc the opposite way to the outer arc, since drawArc
    // angles grow clockwise.
    val innerSweepAngle by infiniteTransition.animateFloat(
        initialValue = 360f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "PROGRESS_INDICATOR"
    )

    Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
        // Outer arc
        Canvas(modifier = Modifier
            .size(SMIDimens.Icon.dp32)
            .padding(SMIDimens.Padding.dp2)) {
            // The 270 degree sweep leaves a quarter-circle gap that makes the rotation visible.
            // The stroke width of 8 is in pixels, not dp, so its apparent thickness changes with
            // screen density.
            drawArc(
                color =  iconColors.progressIndicatorIconOuter,
                startAngle = outerSweepAngle,
                sweepAngle = 270f,
                useCenter = false,
                style = Stroke(width = 8f, cap = StrokeCap.Square)
            )
        }

        // Inner arc
        Canvas(
            modifier = Modifier
                .size(SMIDimens.Icon.dp20)
                .padding(SMIDimens.Padding.dp2)
        ) {
            // The inner arc covers half a circle, so its gap is larger than the outer arc's.
            drawArc(
                color = iconColors.progressIndicatorIconInner,
                startAngle = innerSweepAngle,
                sweepAngle = 180f,
                useCenter = false,
                style = Stroke(width = 8f, cap = StrokeCap.Square)
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true)
private fun AnimatedProgressIndicatorPreview() {
    // Surface gives the preview a themed background behind the spinner.
    Surface(
        modifier = Modifier.wrapContentSize(),
    ) {
        AnimatedProgressIndicator()
    }
}
