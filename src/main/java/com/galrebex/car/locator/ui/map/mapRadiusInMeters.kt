/*
 * Estimates a search radius in meters as half the diagonal of the visible map region. It returns
 * 5000 when the camera, car coordinates or either projection corner is null.
 */
package com.galrebex.car.locator.ui.map

import android.location.Location
import app.location.Coordinates as CarPosition
import com.google.maps.android.compose.CameraPositionState

/**
 * Map radius search in meters
 */
internal fun mapRadiusInMeters(
    cameraPositionState: CameraPositionState?,
    carCoordinates: CarPosition?,
): Long {
    var mapRadius = 5000L

    // Car coordinates are only checked for null here; the distance never uses them.
    if (cameraPositionState != null && carCoordinates != null) {
        val leftCorner = cameraPositionState.projection?.visibleRegion?.farLeft
        val rightCorner = cameraPositionState.projection?.visibleRegion?.nearRight
        val result = FloatArray(1)

        if (leftCorner != null && rightCorner != null) {
            Location.distanceBetween(
                leftCorner.latitude,
                leftCorner.longitude,
                rightCorner.latitude,
                rightCorner.longitude,
                result
            )
            // Halved and truncated, so a 3001.6 m diagonal yields 1500.
            mapRadius = (result[0] / 2).toLong()
        }
    }
    return mapRadius
}
