/*
 * Legacy foreground colours, holding only the feedback colour set.
 */
package app.theme

import androidx.compose.runtime.Immutable

@Immutable
@Deprecated("V1")
internal data class LegacyForegroundColors(
    val feedback: LegacyForegroundFeedbackColors,
)
