/*
 * Stores one immutable, serializable coordinate pair, copied from a Maps LatLng or given directly.
 * equals(VOCLatLng) compares both values exactly with no tolerance, so 1.0 and 1.0000001 differ.
 */
package se.evtanor.vcc.ui.fragments.postlogin.maps.models

import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

class VOCLatLng : Serializable {
    val latitude: Double
    val longitude: Double

    constructor(latLng: LatLng) {
        latitude = latLng.latitude
        longitude = latLng.longitude
    }
    constructor(latitude: Double, longitude: Double) {
        this.latitude = latitude
        this.longitude = longitude
    }

    fun equals(position: VOCLatLng): Boolean {
        return latitude == position.latitude && longitude == position.longitude
    }
}
