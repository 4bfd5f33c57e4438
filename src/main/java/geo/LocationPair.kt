/*
 * Pairs a start and end coordinate; isWithin counts two pairs as close only when both starts and
 * both ends are under the threshold apart.
 */
package geo

import android.location.Location
import com.google.android.gms.maps.model.LatLng

data class LocationPair(val from: LatLng, val to: LatLng) {
    /**
     * distanceBetween writes the distance in meters into the array's first slot.
     */
    private fun distanceMeters(loc1: LatLng, loc2: LatLng) = FloatArray(1).apply {
        Location.distanceBetween(loc1.latitude, loc1.longitude, loc2.latitude, loc2.longitude, this)
    }[0].toDouble()

    fun isWithin(other: LocationPair, thresholdMeters: Double) =
        distanceMeters(this.from, other.from) < thresholdMeters && distanceMeters(this.to, other.to) < thresholdMeters
}
