package se.evtanor.vcc.servicebooking.api.models

/**
 * A dealer's position.
 */
data class GeoCode(
    val latitude: Double,
    val longitude: Double
)
