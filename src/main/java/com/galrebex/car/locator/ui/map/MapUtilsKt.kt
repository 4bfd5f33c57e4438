/*
 * Small helpers that turn drawable resources into map marker bitmaps and convert app coordinates
 * and Android locations into Google Maps LatLng points.
 */
package com.galrebex.car.locator.ui.map

import android.content.Context
import android.location.Location
import com.galrebex.fenritix.domain.entity.Coordinates
import com.google.android.gms.maps.model.LatLng

/**
 * Returns null when the drawable cannot be resolved. Otherwise the drawable becomes the
 * IconGenerator background, and the generated bitmap is wrapped as a marker descriptor.
 */
fun createMarkerIcon(context: Context, drawableResId: Int): com.google.android.gms.maps.model.BitmapDescriptor? {
    return androidx.appcompat.content.res.AppCompatResources.getDrawable(
        context,
        drawableResId
    )?.let { drawable ->
        val iconGenerator = com.google.maps.android.ui.IconGenerator(context)
        iconGenerator.setBackground(drawable)
        com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon())
    }
}

internal fun Coordinates.toLatLng() = LatLng(this.latitude, this.longitude)

internal fun Location.locationToLatLng() = LatLng(this.latitude, this.longitude)
