/*
 * Holds a vehicle's identity and readings as an immutable data class, with Empty as a blank
 * placeholder.
 */
package codev.vehicle

data class CoDevVehicle(
    val vin: String,
    val odometer: Long,
    val temperature: Double,
    val regNumber: String,
) {
    companion object {
        val Empty = CoDevVehicle(
            vin = "",
            odometer = 0,
            temperature = 0.0,
            regNumber = "",
        )
    }
}
