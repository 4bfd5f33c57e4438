/*
 * Holds a search origin, radius, market and language, and measures distances from that origin.
 * distanceInKm feeds the metre result of distanceBetween into kilometres and rounds it with
 * roundTo.
 */
package booking.model

import android.location.Location
import kotlin.math.round

data class SearchDetails(
    val latitude: Double,
    val longitude: Double,
    val maxRadiusInKm: Int,
    val market: String,
    val deviceLang: String
) {
    /**
     * Android Location.distanceTo returns metres as a Float, which is widened to Double here.
     */
    fun distanceBetween(
        oneLatitude: Double,
        oneLongitude: Double,
        anotherLatitude: Double,
        anotherLongitude: Double
    ): Double {
        val oneLocation = Location("oneLocation").apply {
            latitude = oneLatitude
            longitude = oneLongitude
        }
        val anotherLocation = Location("anotherLocation").apply {
            latitude = anotherLatitude
            longitude = anotherLongitude
        }
        return oneLocation.distanceTo(anotherLocation).toDouble()
    }

    /**
     * Returns null if either coordinate is missing; for example, 12345 m becomes 12.345 km and
     * then 12.3.
     */
    fun distanceInKm(anotherLatitude: Double?, anotherLongitude: Double?) =
        if (anotherLatitude != null && anotherLongitude != null)
            (distanceBetween(latitude, longitude, anotherLatitude, anotherLongitude) / 1_000f)
                .roundTo(1)
        else
            null

    /**
     * Scales by 10 to the power decimals, rounds to an integer with ties going to even, then
     * scales back.
     */
    fun Double.roundTo(decimals: Int): Double {
        var multiplier = 1.0
        repeat(decimals) { multiplier *= 10.0 }
        return round(this * multiplier) / multiplier
    }
}
