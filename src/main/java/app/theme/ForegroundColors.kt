package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Immutable for Compose skipping; the nested feedback colors are immutable as well.
 */
@Immutable
internal data class ForegroundColors(
    val accent: Color,
    val feedback: ForegroundFeedbackColors,
    val primary: Color,
    val secondary: Color,
)
