/*
 * Bundles the current, minimum and maximum charge levels with a save-in-progress flag.
 */
package app.evterel

import app.charge.ChargeLevel

data class LanleRelStatus(
    val currentLevel: ChargeLevel,
    val minLevel: ChargeLevel,
    val maxLevel: ChargeLevel,
    val isSaveInProgress: Boolean,
)
