/*
 * Supplies light and dark legacy palettes, which differ only in their warning colour and isLight
 * flag, through a composition local that falls back to light.
 */
package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

internal object LegacyColorsLocal {
    val lightColors = LegacyColors(
        foreground = LegacyForegroundColors(
            feedback = LegacyForegroundFeedbackColors(
                warning = Color(0xFFEB7400),
            ),
        ),
        isLight = true,
    )

    val darkColors = LegacyColors(
        foreground = LegacyForegroundColors(
            feedback = LegacyForegroundFeedbackColors(
                warning = Color(0xFFFF9400),
            ),
        ),
        isLight = false,
    )

    /**
     * Static local; a missing provider yields lightColors.
     */
    val localColors = staticCompositionLocalOf { lightColors }

    /**
     * Always the light palette.
     */
    val defaultColors: LegacyColors
        get() = lightColors
}
