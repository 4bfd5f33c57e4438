/*
 * Draws a three-dot typing indicator whose dots pulse in alpha. AnimatedEllipsis places three
 * AnimatedDot calls in a row with the same size, color and duration, changing only the start
 * offset of each. Each dot remembers a target alpha and animates toward it with an endless,
 * reversing tween. A one-time effect moves that target so the animation starts, and a Canvas
 * redraws the circle with the current alpha.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * A typing indicator made of three dots whose alpha pulses back and forth,
 * each dot starting with a staggered offset.
 *
 * @param size Size of each dot.
 * @param color Color of the dots.
 * @param durationMillis Duration of one alpha transition in milliseconds.
 */
@Composable
fun AnimatedEllipsis(
    size: Dp = SMIDimens.Icon.dp20,
    color: Color = MaterialTheme.branding.chatFeed.typingIndicatorText,
    durationMillis: Int = 500,
) {
    Row (
        verticalAlignment = Alignment.CenterVertically
    ){
        // Offsets are 0, half and full duration; with the default 500 ms the dots start at 0, 250
        // and 500 ms, so the pulse moves left to right.
        AnimatedDot(
            color = color,
            size = size,
            durationMillis = durationMillis,
            initialStartOffset = StartOffset(0)
        )

        AnimatedDot(
            color = color,
            size = size,
            durationMillis = durationMillis,
            initialStartOffset = StartOffset(durationMillis / 2)
        )

        AnimatedDot(
            color = color,
            size = size,
            durationMillis = durationMillis,
            initialStartOffset = StartOffset(durationMillis)
        )
    }
}

@Composable
private fun AnimatedDot(
    modifier: Modifier = Modifier,
    color: Color,
    size: Dp,
    durationMillis: Int,
    startAlpha: Float = 1.0f,
    endAlpha: Float = 0.4f,
    initialStartOffset: StartOffset = StartOffset(0),
) {
    // Remembered so recomposition does not reset the target to startAlpha and restart the pulse.
    val targetAlpha = remember { mutableFloatStateOf(startAlpha) }
    // With Reverse, alpha runs from 1.0 to 0.4 over durationMillis, then back, forever, once the
    // target has changed.
    val dotAlphaAnimated by animateFloatAsState(
        targetValue = targetAlpha.floatValue,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = durationMillis),
            repeatMode = RepeatMode.Reverse,
            initialStartOffset = initialStartOffset
        ),
        label = "TypingIndicatorAnimation"
    )

    // Switch the target to endAlpha once so the infinite animation starts running
    LaunchedEffect(Unit) {
        targetAlpha.floatValue = endAlpha
    }

    // Padding shrinks the drawing area by 4 dp on each side, so a 20 dp dot draws a circle of
    // about 12 dp, centred.
    Canvas(
        modifier = modifier.size(size)
            .padding(SMIDimens.Padding.dp4)
    ) {
        // The copy replaces any alpha already in the given color with the animated value.
        drawCircle(color = color.copy(alpha = dotAlphaAnimated))
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun AnimatedEllipsisPreview() {
    // The theme is needed because the default color reads the branding from MaterialTheme.
    SMITheme {
        AnimatedEllipsis()
    }
}
