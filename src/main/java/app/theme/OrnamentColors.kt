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
)
