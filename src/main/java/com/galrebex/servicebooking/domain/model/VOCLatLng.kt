/*
 * Holds a Serializable latitude and longitude pair that is compared by value.
 */
package com.galrebex.servicebooking.domain.model

import java.io.Serializable

class VOCLatLng(
    val latitude: Double,
    val longitude: Double,
) : Serializable {

    override fun equals(other: Any?) = other is VOCLatLng &&
        latitude == other.latitude &&
        longitude == other.longitude

    /**
     * Hashes latitude times 31 plus longitude, so points that equals treats as equal get the same
     * hash.
     */
    override fun hashCode() =
        latitude.hashCode() * 31 + longitude.hashCode()
}
