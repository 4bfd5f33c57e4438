package teltavan.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * This interface is responsible for resolving conditional color
 */
interface ProgressIndicatorColor {
    /**
     * Composable so that implementations can read VolvoTheme colors during composition.
     */
    @Composable
    fun progressColor(progress: Float): Color
}
