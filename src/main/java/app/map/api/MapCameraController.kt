/*
 * Map camera control: synchronous queries for readiness, center, zoom, target, region and
 * position, plus suspending camera moves.
 */
package app.map.api

import app.geo.VolvoLatLng
import app.geo.VolvoLatLngBounds
import camera.CameraPosition

interface MapCameraController {
    fun isMapReady(): Boolean

    fun getCenter(): VolvoLatLng?

    fun getZoomLevel(): Float

    /**
     * With no arguments given, it uses zoom level 3 over 500 milliseconds.
     */
    suspend fun animate(
        location: VolvoLatLng,
        zoomLevel: Float = 3.0f,
        durationMs: Int = 500,
    )

    suspend fun fitBounds(
        bounds: List<VolvoLatLng>,
        durationMs: Int,
        padding: Int,
    )

    fun getTargetLocation(): VolvoLatLng?

    fun getVisibleRegion(): VolvoLatLngBounds?

    fun getPosition(): CameraPosition?
}
