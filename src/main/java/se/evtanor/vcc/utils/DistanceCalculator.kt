/*
 * Measures the distance between coordinate pairs. It builds two android Location objects and asks
 * one for its distance to the other.
 */
package se.evtanor.vcc.utils

import android.location.Location
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCLatLng

/**
 * Straight-line distance in metres between two positions (Location.distanceTo).
 */
class DistanceCalculator {

    fun distanceBetween(
        oneLatitude: Double,
        oneLongitude: Double,
        anotherLatitude: Double,
        anotherLongitude: Double,
    ): Double {
        // The provider names are only labels; only latitude and longitude are set.
        val one = Location("one").apply {
            latitude = oneLatitude
            longitude = oneLongitude
        }
        val another = Location("another").apply {
            latitude = anotherLatitude
            longitude = anotherLongitude
        }
        // The Float result is widened to Double, so its precision stays that of a Float.
        return one.distanceTo(another).toDouble()
    }

    fun calculateDistance(one: VOCLatLng, another: VOCLatLng): Double =
        distanceBetween(one.latitude, one.longitude, another.latitude, another.longitude)
}
