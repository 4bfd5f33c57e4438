/*
 * A latitude/longitude point with helpers to compare and unpack it.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class Coordinates(
    val latitude: Double,
    val longitude: Double
) {

    /**
     * Exact match on both values, no tolerance.
     */
    fun different(from: Coordinates): Boolean =
        latitude != from.latitude || longitude != from.longitude

    fun toPair() = Pair(latitude, longitude)
}
