/*
 * Immutable input pairing a vin and locationId with minimumSoCinPercent, with no range check here.
 */
package app.vehicle.input

data class UpdateMinimumSoCInput(
    val vin: String,
    val locationId: String,
    val minimumSoCinPercent: Int
)
