/*
 * Legacy feedback colours holding a single warning colour.
 */
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
internal data class LegacyForegroundFeedbackColors(
    val warning: Color,
)
