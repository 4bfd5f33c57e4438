package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Background color tokens; feedback fills are grouped in their own nested set.
 */
data class BackgroundColors(
    val accent: Color,
    val feedback: BackgroundFeedbackColors,
    val information: Color,
)
