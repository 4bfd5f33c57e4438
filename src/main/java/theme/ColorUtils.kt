package theme

import androidx.compose.ui.graphics.Color
import app.theme.ColorAlpha

object ColorUtils {
    /** The design system's disabled dimming (ColorAlpha.disabledAlpha), under the name the navigation bar calls. */
    fun disabledColor(color: Color): Color = ColorAlpha.disabledAlpha(color)

    /** The color with its alpha multiplied by [alpha], through ColorAlpha's withAlpha. */
    fun withAlpha(color: Color, alpha: Float): Color = with(ColorAlpha) { color.withAlpha(alpha) }
}
