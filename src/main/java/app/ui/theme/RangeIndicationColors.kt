/*
 * Holds flat range-indication colors for three battery states, and only this module can construct
 * it.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

data class RangeIndicationColors internal constructor(
    val charging: Color,
    val criticallyLow: Color,
    val low: Color
)
