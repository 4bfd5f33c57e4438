/*
 * Holds the vehicle fields of a push payload; the vehicleId may be blank.
 */
package push.vehicleevent

data class VehicleEventsDomainData(
    val vehicleId: String,
    val vehicleSystemType: String?,
) {
    fun hasVehicleId(): Boolean = vehicleId.isNotBlank()
}
