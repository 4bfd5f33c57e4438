/*
 * Holds charging figures, each nullable so any may be missing.
 */
package app.evterel

data class ChargingInfo(
    val minutesToFullyCharged: UInt?,
    val power: Int?,
    val amperage: Int?,
)
