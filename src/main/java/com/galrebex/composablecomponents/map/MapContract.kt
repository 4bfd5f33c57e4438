/*
 * Groups the map interfaces. MapController joins read-only map state (the map view plus location,
 * map-event and camera-event StateFlows) with listener methods that take flows of possibly null
 * Coordinates.
 */
package com.galrebex.composablecomponents.map

import android.location.Location
import app.geo.VolvoLatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.location.Coordinates
import app.map.api.MapScreen as VolvoMapView

interface MapContract {

    interface MapController : MapState, MapListener

    interface MapState {
        val volvoMapView: VolvoMapView
        val locationUpdates: StateFlow<Location>
        val mapEvents: StateFlow<VolvoLatLng?>
        val cameraEvents: StateFlow<VolvoLatLng?>
    }

    interface MapListener {
        fun updateCoordinates(coordinates: Flow<Coordinates?>)
        fun setCoordinates(coordinates: Flow<Coordinates?>)
    }

    /**
     * The companion is empty so that factories such as createMapViewDataMapper can be added to it
     * as extensions.
     */
    companion object
}
