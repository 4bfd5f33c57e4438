/*
 * Wraps animateColorAsState so that each new target color fades in linearly over the tween's
 * default duration, with the returned State updating every frame.
 */
package teltavan.ui.common

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

class ProgressIndicatorColorAnimatorImpl : ProgressIndicatorColorAnimator {
    @Composable
    override fun progressColor(color: Color): State<Color> {
        // Must run in composition; a new color given mid-fade starts from the current color.
        return animateColorAsState(
            targetValue = color,
            animationSpec = tween(
                easing = LinearEasing
            )
        )
    }
}
