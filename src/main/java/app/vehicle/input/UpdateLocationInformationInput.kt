/*
 * Immutable input carrying a location's alias and coordinates for one vin and locationId.
 */
package app.vehicle.input

data class UpdateLocationInformationInput(
    val vin: String,
    val locationId: String,
    val alias: String,
    val longitude: Double,
    val latitude: Double
)
