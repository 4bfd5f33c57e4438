package com.galrebex.car.locator.ui.map

import android.content.Context
import android.location.Location
import com.galrebex.fenritix.domain.entity.Coordinates
import com.google.android.gms.maps.model.LatLng

/**
 * Returns null when the drawable lookup for drawableResId yields null. An icon is generated only
 * from a resolved drawable.
 */
fun createMarkerIcon(context: Context, drawableResId: Int): H5.b_2? {
    return f.a_2.b(
        context,
        drawableResId
    )?.let { drawable ->
        val iconGenerator = V7.b_2(context)
        iconGenerator.e(drawable)
        H5.c_2.a(iconGenerator.c())
    }
}

internal fun Coordinates.toLatLng() = LatLng(this.latitude, this.longitude)

internal fun Location.locationToLatLng() = LatLng(this.latitude, this.longitude)
