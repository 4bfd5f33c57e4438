/*
 * Defines the contract between the map UI and its orchestrator. The four lifecycle callbacks carry
 * OnLifecycleEvent annotations, so an observer registered on a lifecycle gets ON_START, ON_RESUME,
 * ON_PAUSE and ON_STOP dispatched to them. The remaining methods are map or user events that the
 * UI forwards.
 */
package com.galrebex.fenritix.ui.map.compose

import android.location.Location
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.fenritix.domain.entity.Coordinates
import com.galrebex.fenritix.domain.entity.EVSLocation

interface MapViewOrchestrator: LifecycleScreen {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
    /**
     * The radius runs from the map centre to its edge, in metres, as a whole number.
     */
    fun onCenterChanged(centerCoordinates: Location, centerToEdgeRadiusInMts: Long)
    fun onStationSelected(evsLocation: EVSLocation)
    fun onStationInfoClick(evsLocation: EVSLocation)
    fun onFilterClick()
    fun onRetry()
    fun onRefresh()
    fun onActiveFiltersChanged(activeFilters: List<String>)
    fun onMapReady()
    fun onLocationButtonPressed()
    /**
     * Takes the Compose camera state so the implementation can move that camera itself.
     */
    fun moveCamera(position: LatLng, cameraPositionState: CameraPositionState, zoomLevel: Float)
    fun showLocationPermission()
    fun onSearchBarFilterClick()
    fun onDetailsClosed()
    fun onListClick()
    fun searchAtCoordinates(coordinates: Coordinates, zoomLevel: Float)
    fun onBrandFilterChanged(brand: Brand)
    fun showFilters()
    fun setPermissionAllowed(allowed: Boolean)
    fun onActiveFiltersLoaded(activeFilters: List<String>)
    fun onSearchClick()

    /**
     * Left empty so the factory can be declared as an extension on it and called as
     * MapViewOrchestrator.createMapViewOrchestrator.
     */
    companion object
}
