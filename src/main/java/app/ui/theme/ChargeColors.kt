/*
 * Nests the battery-status brushes and range-indication colors beside three flat charge colors,
 * and only this module can construct it.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

data class ChargeColors internal constructor(
    val backgroundCurrent: Color,
    val batteryStatus: BatteryStatusColors,
    val batteryStatusCharging: Color,
    val batteryStatusNotCharging: Color,
    val rangeIndication: RangeIndicationColors
)
