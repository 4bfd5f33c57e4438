/*
 * Map controller contract: camera and marker commands, Compose State for the route, named marker
 * groups and readiness, plus setters for the computed route and camera status.
 */
package com.galrebex.composablecomponents.map

import androidx.compose.runtime.State
import app.geo.VolvoLatLng
import app.map.api.MapCameraController

interface VolvoMapController {
    fun centerOn(location: VolvoLatLng?)

    fun addMarkerAt(location: VolvoLatLng?)

    val route: State<VolvoRoute>
    val markerGroups: State<Map<String, List<VolvoMapMarker>>>

    val computedRoute: MapCameraController?

    val mapReady: State<Boolean>

    fun setComputedRoute(update: MapCameraController?)

    fun setMapStatus(status: CameraData)
}
