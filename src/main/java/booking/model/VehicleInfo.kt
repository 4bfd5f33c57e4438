/*
 * Pairs a vehicle's mileage with its registration number, either possibly null.
 */
package booking.model

data class VehicleInfo(
    val mileage: Int?,
    val registrationNumber: String?
)
