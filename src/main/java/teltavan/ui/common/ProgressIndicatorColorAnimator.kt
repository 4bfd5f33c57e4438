package teltavan.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * This interface is responsible for animating progress indicator color
 */
interface ProgressIndicatorColorAnimator {
    /**
     * Returns State, so callers read its value and recompose while the color moves toward the new
     * target.
     */
    @Composable
    fun progressColor(color: Color): State<Color>
}
