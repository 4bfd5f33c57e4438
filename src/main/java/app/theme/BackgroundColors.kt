/*
 * Groups background tokens: primary, secondary, base and card all read information, and
 * highlighted reads accent.
 */
package app.theme

import androidx.compose.ui.graphics.Color

data class BackgroundColors(
    val accent: Color,
    val feedback: BackgroundFeedbackColors,
    val information: Color,
) {
    val primary: Color get() = information
    val secondary: Color get() = information
    val base: Color get() = information
    val card: Color get() = information
    val highlighted: Color get() = accent
}
