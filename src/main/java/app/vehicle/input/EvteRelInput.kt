package app.vehicle.input

/**
 * Charge locations of one vehicle.
 */
data class EvteRelInput(
    val vin: String,
)
