package com.galrebex.composablecomponents.map

import app.volvo.VolvoDistance
import app.geo.VolvoLatLng
import kotlinx.coroutines.flow.StateFlow
import map.polyline.PolylineOptions2

/**
 * Suspending members must be called from a coroutine; the others are plain calls.
 */
interface VolvoMapState {
    suspend fun showRouteTo(destination: VolvoLatLng, polylineOptions: PolylineOptions2): Boolean

    suspend fun zoomToRoute(route: List<VolvoLatLng>, padding: Int)

    /**
     * A failed calculation comes back inside the Result rather than being thrown to the caller.
     */
    suspend fun calculateRoute(): Result<VolvoDistance?>

    val events: StateFlow<CameraData?>

    /**
     * Draws the polyline on the screen.
     */
    suspend fun drawPolyline(polylineOptions: PolylineOptions2): Boolean

    /**
     * Centers the camera to given [location] at [zoomLevel] over an optional [durationMs].
     */
    suspend fun centerToLocation(location: VolvoLatLng, zoomLevel: Float = 3f, durationMs: Int = 500)

    /**
     * Position the camera to fit all the markers inside the specified layer.
     */
    suspend fun centerToMarkerLayer(layerKey: String, padding: Int = 300)

    /**
     * Updates the markers of the layer [layerKey] with the provided [markers].
     */
    fun updateMarkerLayer(layerKey: String, markers: List<VolvoMapMarker>)

    /**
     * Remove all markers with the specified group key.
     */
    fun removeMarkerLayer(layerKey: String)

    /**
     * Resets the map view.
     */
    suspend fun resetMapView()

    /**
     * Remove all markers from the map.
     */
    fun clearMarkers()

    /**
     * Enables/disables the interaction with the map.
     */
    fun setGesturesEnabled(active: Boolean)

    /**
     * Sets the route.
     */
    fun setRoute(route: VolvoRoute)

    /**
     * Hides the route.
     */
    fun hideRoute()

    /**
     * This empty companion lets the factory be called as VolvoMapState.createVolvoMapState(...).
     */
    companion object
}
