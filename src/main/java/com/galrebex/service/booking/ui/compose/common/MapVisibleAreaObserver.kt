/*
 * Passes the map's current visible region as four corner bounds to a callback. Nothing is passed
 * while no projection exists.
 */
package com.galrebex.service.booking.ui.compose.common

import booking.model.MapBounds
import com.google.maps.android.compose.CameraPositionState

fun CameraPositionState.reportVisibleArea(
    onNewArea: (MapBounds) -> Unit,
) {
    projection
        ?.visibleRegion
        ?.latLngBounds
        ?.toCornerBounds()
        ?.let(onNewArea)
}
