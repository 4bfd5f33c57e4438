package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Dividers and outlines: translucent over whatever lies beneath.
 */
@Immutable
data class OrnamentColors(
    val primary: Color,
    val secondary: Color,
) {
    /** The names screens read for a divider or an outline: all the primary ornament colour. */
    val color: Color get() = primary
    val divider: Color get() = primary
    val border: Color get() = primary
    val background: Color get() = primary
}
