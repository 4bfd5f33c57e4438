package com.galrebex.service.booking.ui.utils

import booking.model.DealerModel
import com.google.android.gms.maps.model.LatLng

/**
 * Utility for converting dealer coordinates to LatLng.
 */
object LatLngMapper {

    /** Returns dealer LatLng or a default position if coordinates are missing. */
    fun DealerModel.toLatLng(): LatLng {
        val lat = latitude
        val lng = longitude
        return if (lat != null && lng != null) {
            LatLng(lat.toDouble(), lng.toDouble())
        } else {
            // A missing latitude or longitude gives a fixed position instead of null, so callers
            // always get a LatLng.
            LatLng(0.01, 0.01)
        }
    }
}
