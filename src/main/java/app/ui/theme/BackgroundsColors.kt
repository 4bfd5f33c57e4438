/*
 * Groups one electrification gradient brush and three flat notification background colors, and
 * only this module can construct it.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

data class BackgroundsColors internal constructor(
    val electrification: Brush,
    val notificationDisturbance: Color,
    val notificationHighlighted: Color,
    val notificationWarning: Color
)
