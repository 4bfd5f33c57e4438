package app.vehicle.input

/**
 * First date with charge sessions for one vehicle.
 */
data class ChargeSessionsFirstAvailableDateInput(
    val vin: String,
)
