/*
 * Turns two swappable coordinate inputs into map-facing state flows. setCoordinates hands a Flow
 * to primaryCoordinates, which feeds cameraEvents. updateCoordinates hands a Flow to
 * secondaryCoordinates, which feeds mapEvents. In both chains null coordinates are dropped and the
 * rest become VolvoLatLng values. Every flow runs in the supplied coroutine scope, while
 * locationUpdates stands apart, seeded with the default position.
 */
package com.galrebex.composablecomponents.map

import android.location.Location
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import app.geo.VolvoLatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.location.Coordinates
import app.map.api.MapScreen

/**
 * A [MapContract.MapController] that maps the coordinates fed into its [MediatorStateFlow]s
 * to [VolvoLatLng] state flows.
 */
class MapViewDataMapper(
    override val volvoMapView: MapScreen,
    defaultMapPosition: Location,
    coroutineScope: CoroutineScope,
) : MapContract.MapController {
    private val primaryCoordinates: MediatorStateFlow<Coordinates?> = MediatorStateFlowFactory.create(
        initialValue = null,
        coroutineScope = coroutineScope,
    )

    /**
     * Starts as null and, because of WhileSubscribed, collects only while observed; a null
     * coordinate keeps the last position instead of clearing it.
     */
    override val cameraEvents: StateFlow<VolvoLatLng?> = primaryCoordinates.filterNotNull().map {
        VolvoLatLng(latitude = it.latitude, longitude = it.longitude)
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    private val secondaryCoordinates: MediatorStateFlow<Coordinates?> = MediatorStateFlowFactory.create(
        initialValue = null,
        coroutineScope = coroutineScope,
    )

    /**
     * Same conversion as cameraEvents, but driven by the secondary source.
     */
    override val mapEvents: StateFlow<VolvoLatLng?> = secondaryCoordinates
        .filterNotNull()
        .map {
            VolvoLatLng(latitude = it.latitude, longitude = it.longitude)
        }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Not fed by either coordinate source; writers update it directly.
     */
    override val locationUpdates: MutableStateFlow<Location> = MutableStateFlow(defaultMapPosition)

    override fun setCoordinates(coordinates: Flow<Coordinates?>) {
        primaryCoordinates.setSource(coordinates)
    }

    override fun updateCoordinates(coordinates: Flow<Coordinates?>) {
        this.secondaryCoordinates.setSource(coordinates)
    }
}
