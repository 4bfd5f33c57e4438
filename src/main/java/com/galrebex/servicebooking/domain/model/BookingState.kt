package com.galrebex.servicebooking.domain.model

/**
 * The state of the booking (if the service is finished or not)
 * @param state represents the state of booking service
 */
enum class BookingState(
    val state: String
) {
    /**
     * Each state string is the constant name in lowercase, e.g. PICKUP_SCHEDULED is
     * "pickup_scheduled". Declaration order follows the booking's progress, and moving an entry
     * changes its ordinal and compareTo result.
     */
    CANCELED(
        state = "canceled"
    ),

    CREATED(
        state = "created"
    ),

    PICKUP_SCHEDULED(
        state = "pickup_scheduled"
    ),

    /** if driver is on his way to pick up user */
    EN_ROUTE_FOR_PICKUP(
        state = "en_route_for_pickup"
    ),

    /** if driver is close to user */
    NEARBY_FOR_PICKUP(
        state = "nearby_for_pickup"
    ),

    ARRIVED_FOR_PICKUP(
        state = "arrived_for_pickup"
    ),

    /** Car is on the way to workshop */
    EN_ROUTE_FOR_SERVICE(
        state = "en_route_for_service"
    ),

    /** If vehicle is in workshop */
    SERVICE(
        state = "service"
    ),

    /** If Workshop has completed service */
    SERVICE_COMPLETED(
        state = "service_completed"
    ),

    /**
     * The dropoff stages mirror the pickup stages: scheduled, en route, nearby, arrived.
     */
    DROPOFF_SCHEDULED(
        state = "dropoff_scheduled"
    ),

    EN_ROUTE_FOR_DROPOFF(
        state = "en_route_for_dropoff"
    ),

    NEARBY_FOR_DROPOFF(
        state = "nearby_for_dropoff"
    ),

    ARRIVED_FOR_DROPOFF(
        state = "arrived_for_dropoff"
    ),

    /** if all above ended ok */
    COMPLETED(
        state = "completed"
    )
}
