package app.vehicle.input

/**
 * Smart charging options available to one vehicle.
 */
data class AvailableSmartChargingOptionsInput(
    val vin: String,
)
