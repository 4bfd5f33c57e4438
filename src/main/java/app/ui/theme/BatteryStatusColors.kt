/*
 * Holds one gradient brush per battery state, and only this module can construct it.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Brush

data class BatteryStatusColors internal constructor(
    val charging: Brush,
    val criticallyLow: Brush,
    val low: Brush,
    val notCharging: Brush
)
