/*
 * Holds one service booking, where the customer, vehicle, dealership, loaner vehicle, pickup and
 * dropoff requests and feedback each appear as an optional id beside an optional loaded object.
 * Only id, loanerVehicleRequested and state must be passed, and state may still be null.
 * pickUpCoordinates derives a map position from the pickup request's location.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class Booking(
    val id: Long,
    val customerId: Long? = null,
    val customer: User? = null,
    val vehicleId: Long? = null,
    val vehicle: Vehicle? = null,
    val dealershipId: Long? = null,
    val dealership: LuxeDealership? = null,
    val loanerVehicleRequested: Boolean,
    val loanerVehicleRequired: Boolean? = null,
    val loanerVehicleId: Long? = null,
    val loanerVehicle: Vehicle? = null,
    val pickupRequest: Request? = null,
    val pickupRequestId: Long? = null,
    val dropoffRequest: Request? = null,
    val dropoffRequestId: Long? = null,
    val state: State?,
    val bookingFeedbackId: Long? = null,
    val bookingFeedback: BookingFeedback? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
) {
    /**
     * Returns null unless the pickup request, its location, latitude and longitude are all
     * non-null; for example, latitude 57.7 and longitude 11.9 give Coordinates(57.7, 11.9), while
     * a missing longitude gives null.
     */
    fun pickUpCoordinates(): Coordinates? {
        val latitude: Number? = pickupRequest?.location?.latitude
        val longitude: Number? = pickupRequest?.location?.longitude
        var coordinates: Coordinates? = null
        if (latitude != null && longitude != null) {
            coordinates = Coordinates(latitude.toDouble(), longitude.toDouble())
        }
        return coordinates
    }

    /**
     * Each of the 14 constants carries its name in lowercase as a string, and ordinals follow
     * declaration order, from CANCELED at 0 to COMPLETED at 13.
     */
    enum class State(val state: String) {
        CANCELED("canceled"),
        CREATED("created"),
        PICKUP_SCHEDULED("pickup_scheduled"),
        EN_ROUTE_FOR_PICKUP("en_route_for_pickup"),
        NEARBY_FOR_PICKUP("nearby_for_pickup"),
        ARRIVED_FOR_PICKUP("arrived_for_pickup"),
        EN_ROUTE_FOR_SERVICE("en_route_for_service"),
        SERVICE("service"),
        SERVICE_COMPLETED("service_completed"),
        DROPOFF_SCHEDULED("dropoff_scheduled"),
        EN_ROUTE_FOR_DROPOFF("en_route_for_dropoff"),
        NEARBY_FOR_DROPOFF("nearby_for_dropoff"),
        ARRIVED_FOR_DROPOFF("arrived_for_dropoff"),
        COMPLETED("completed")
    }
}
