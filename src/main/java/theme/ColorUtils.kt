package theme

import androidx.compose.ui.graphics.Color

object ColorUtils {
    /** The colour at 32% opacity, the dimming the design system uses for disabled content. */
    fun disabledColor(color: Color): Color = color.copy(alpha = 0.32f)
}
