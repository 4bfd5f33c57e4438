/*
 * Holds the four feedback background tokens each palette sets.
 */
package app.theme

import androidx.compose.ui.graphics.Color

data class BackgroundFeedbackColors(
    val error: Color,
    val neutral: Color,
    val success: Color,
    val warning: Color,
)
