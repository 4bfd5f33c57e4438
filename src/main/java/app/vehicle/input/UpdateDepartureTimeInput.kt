/*
 * Identifies a departure time by VIN, location and id, with its new value typed as Any.
 */
package app.vehicle.input

data class UpdateDepartureTimeInput(
    val vin: String,
    val locationId: String,
    val departureTimeId: String,
    val departureTime: Any,
)
