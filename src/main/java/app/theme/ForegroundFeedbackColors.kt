/*
 * Feedback colours for errors and success, with positive and negative aliases reading those same
 * values.
 */
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class ForegroundFeedbackColors(
    val error: Color,
    val success: Color,
) {
    val positive: Color get() = success
    val negative: Color get() = error
}
