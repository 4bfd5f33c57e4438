/*
 * Hides loading through the orchestrator, then centers the map state on a copy of the position at
 * the zoom that nextZoom derives from zoomLevel.
 */
package com.galrebex.car.locator.ui.map

import com.galrebex.composablecomponents.map.VolvoMapState
import app.geo.VolvoLatLng
import app.ui.errornotification.nextZoom

suspend fun centerOnMarker(
    orchestrator: CarLocatorView,
    mapState: VolvoMapState,
    position: VolvoLatLng,
    zoomLevel: Float
) {
    orchestrator.hideLoading()
    val latLng = VolvoLatLng(position.latitude, position.longitude)
    val zoom = zoomLevel.nextZoom()
    mapState.centerToLocation(latLng, zoom)
}
