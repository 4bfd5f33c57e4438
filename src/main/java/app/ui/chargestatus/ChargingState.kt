package app.ui.chargestatus

/**
 * Model class for [ChargeStatus], describing the current state of the car battery charge.
 */
 data class ChargingState(
    val isCharging: Boolean,
    val isAnimatingBattery: Boolean
)
