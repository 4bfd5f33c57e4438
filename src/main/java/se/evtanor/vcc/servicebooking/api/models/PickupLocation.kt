package se.evtanor.vcc.servicebooking.api.models

/**
 * Where a valet appointment picks the car up.
 */
data class PickupLocation(
    val latitude: Double,
    val longitude: Double
)
