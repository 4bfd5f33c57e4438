/*
 * Holds the foreground colours and exposes role-named aliases that read back from the accent,
 * primary and secondary values.
 */
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class ForegroundColors(
    val accent: Color,
    val feedback: ForegroundFeedbackColors,
    val primary: Color,
    val secondary: Color,
) {
    /**
     * Builds a new wrapper on every read; these body getters stay out of equals and copy.
     */
    val emphasis: ForegroundEmphasisColors get() = ForegroundEmphasisColors(accent)
    val muted: Color get() = secondary
    val selected: Color get() = accent
    val unselected: Color get() = secondary
    val onSurface: Color get() = primary
    val onSurfaceSubtle: Color get() = secondary
}

/** The emphasised foreground: the accent colour. */
@Immutable
data class ForegroundEmphasisColors(
    val primary: Color,
)
