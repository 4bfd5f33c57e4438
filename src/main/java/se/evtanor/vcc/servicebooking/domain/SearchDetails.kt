/*
 * Carries the origin and filters of a dealer search and measures the straight-line distance from
 * that origin to another point in kilometres. The public overload guards against missing
 * coordinates, and the private one does the Location math.
 */
package se.evtanor.vcc.servicebooking.domain

import android.location.Location
import app.res.roundTo

data class SearchDetails(
    val latitude: Double,
    val longitude: Double,
    val maxRadiusInKm: Int,
    val market: String,
    val deviceLang: String
) {
    // Distance in kilometres, rounded to one decimal
    fun distanceToCoordinates(anotherLatitude: Double?, anotherLongitude: Double?): Double? =
        if (anotherLatitude != null && anotherLongitude != null) {
            (distanceToCoordinates(latitude, longitude, anotherLatitude, anotherLongitude) / 1000f).roundTo(1)
        } else {
            // If either coordinate is missing, the result is null rather than a distance.
            null
        }

    private fun distanceToCoordinates(oneLatitude: Double, oneLongitude: Double, anotherLatitude: Double, anotherLongitude: Double): Double {
        val oneLoc = Location("oneLocation").apply {
            latitude = oneLatitude
            longitude = oneLongitude
        }

        val anotherLoc = Location("anotherLocation").apply {
            latitude = anotherLatitude
            longitude = anotherLongitude
        }

        // Android's Location.distanceTo returns metres as a Float. The public overload divides by
        // 1000, so 12345 metres becomes 12.345 before rounding.
        return oneLoc.distanceTo(anotherLoc).toDouble()
    }
}
