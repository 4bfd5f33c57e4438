/*
 * A longitude/latitude pair whose equals compares both coordinates as doubles.
 */
package com.galrebex.vocmosdk.utils.local.entities

data class VocLocation(
    val longitude: Double,
    val latitude: Double,
) {
    // Compares coordinates with plain numeric equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as VocLocation
        // Plain == on Double means NaN never matches itself, while 0.0 matches -0.0.
        return latitude == other.latitude && longitude == other.longitude
    }
}
