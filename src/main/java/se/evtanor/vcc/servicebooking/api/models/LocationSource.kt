package se.evtanor.vcc.servicebooking.api.models

/**
 * Object containing information about a location.
 *
 * @param address Description of a location.
 * @param latitude Latitude coordinate of a location.
 * @param longitude Longitude coordinate of a location.
 * @param accuracy Accuracy of a location, represented as a decimal value (optional).
 * @param updatedAt Timestamp of when this location was updated (optional).
 */
data class LocationSource(
    val address: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val accuracy: Float? = null,
    val updatedAt: String? = null
)
