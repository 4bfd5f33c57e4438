/*
 * Turns one permission flag into the map's location, zoom and tracking flows.
 * updatePermissionGranted writes both permission flows; location and zoom are derived from
 * permissionGrantedFlow, while trackingActive mirrors trackingEnabled.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.map

import android.location.Location

import com.galrebex.parch.toStateFlow

import se.evtanor.vcc.application.BaseApplication

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * Provides the location, zoom and tracking state for the public charging map.
 */
class FenriTixMapViewDataMapper : FenriTixState.MapDataSource {

    private val permissionGrantedState = MutableStateFlow(false)

    override val permissionGrantedFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Without permission this yields the default location; with permission it reads the current
     * location provider, giving null if no provider is set. The flow holds null until the first
     * mapping runs.
     */
    override val location: StateFlow<Location?> = permissionGrantedFlow.map {
        when (it) {
            false -> FenriTixState.ViewData.defaultLocation()
            true -> BaseApplication.currentLocationProvider?.getCurrentLocation()
        }
    }.toStateFlow(null)

    // Zoomed out without permission, zoomed in on the current location otherwise
    override val zoomLevel: StateFlow<Float> = permissionGrantedFlow.map { when (it) {
        false -> 3.0f
        true -> 14.0f
    }}.toStateFlow(3.0f)

    override val trackingEnabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Mirrors trackingEnabled unchanged and starts at false.
     */
    override val trackingActive: StateFlow<Boolean> = trackingEnabled.map { it }.toStateFlow(false)

    override val permissionGranted: StateFlow<Boolean> = permissionGrantedState

    /**
     * Sets both flows together so permissionGranted agrees with the state behind location and
     * zoom.
     */
    override fun updatePermissionGranted(granted: Boolean) {
        permissionGrantedState.value = granted
        permissionGrantedFlow.value = granted
    }
}
