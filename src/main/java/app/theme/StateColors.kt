/*
 * Seven state fills set together; Compose treats each instance as stable while it is unchanged.
 */
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Fills for the interactive states of controls.
 */
@Immutable
data class StateColors(
    val darkControlContrast: Color,
    val darkControlPressed: Color,
    val highlight: Color,
    val interactiveNeutral: Color,
    val interactiveSoftControlStroke: Color,
    val interactiveSoft: Color,
    val neutral: Color,
) {
    /**
     * An alias: secondary returns the neutral fill.
     */
    val secondary: Color get() = neutral
}
