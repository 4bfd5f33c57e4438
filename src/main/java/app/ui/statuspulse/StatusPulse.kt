/*
 * Draws a small status dot whose color follows the warning, error or information state, optionally
 * with a pulsing halo. StatusPulse picks the theme color and layers PulseAnimation under the solid
 * dot in a centered Box. PulseAnimation repeatedly grows a dot-sized circle to three times its
 * size while fading it out.
 */
package app.ui.statuspulse

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import com.galrebex.torravan.feedback.statuspulse.VolvoStatusPulseState
import com.galrebex.torravan.utils.withTestTag
import app.theme.DlsSpacing
import app.theme.DlsTheme

@Composable
fun StatusPulse(
    modifier: Modifier = Modifier,
    state: VolvoStatusPulseState,
    showPulse: Boolean,
    testTag: String? = null,
) {
    val color = when (state) {
        VolvoStatusPulseState.Warning -> DlsTheme.colors.status.alert.warning
        VolvoStatusPulseState.Error -> DlsTheme.colors.status.alert.error
        VolvoStatusPulseState.Information -> DlsTheme.colors.status.information
    }

    Box(
        modifier = modifier
            .withTestTag(testTag ?: state.toString()),
        contentAlignment = Alignment.Center
    ) {
        // The halo is composed before the dot, so it is drawn beneath it; with showPulse false
        // only the dot remains.
        if (showPulse) {
            PulseAnimation(color = color)
        }
        Box(
            modifier = Modifier
                .background(color = color, shape = CircleShape)
                .size(DlsSpacing.space8)
        )
    }
}

@Composable
fun PulseAnimation(
    color: Color,
) {
    val infiniteTransition = rememberInfiniteTransition()
    // Each cycle waits 480 ms at 0, then runs from 0 to 1 over 1000 ms and restarts at 0, about
    // 1.48 s per pulse; during the wait the halo matches the dot and stays hidden under it.
    val animateSpread by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            tween(durationMillis = 1000, delayMillis = 480, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Restart,
        )
    )
    // At spread 0.5, alpha is 0.5 and scale 2; at 1 the halo is three times the dot and fully
    // transparent, hiding the jump back on restart.
    val alpha = 1f - animateSpread
    val scale = 1f + (2f * animateSpread)

    Box(
        modifier = Modifier
            .size(DlsSpacing.space8)
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
                this.alpha = alpha
            }
            .background(
                color = color,
                shape = CircleShape,
            ),
    )
}
