/*
 * Turns a stream of EVS locations into three map marker lists: pins for single stations, count
 * pins for multi-station groups and count pins for aggregates. Stations arrive through
 * setStations, which plugs a flow into a mediator that starts with an empty EVSLocations. Each
 * list is a StateFlow built from that mediator with stateIn, so it starts as an empty list and is
 * rebuilt on each new locations value while it has collectors. selectStation writes one shared id,
 * and only the single-station list combines it in, so a new selection rebuilds that list alone.
 */
package com.galrebex.markersprovider

import com.galrebex.composablecomponents.map.VolvoMapMarker
import com.galrebex.composablecomponents.map.MapPinGroup
import com.galrebex.fenritix.domain.entity.EVSLocations
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.volvoappui.map.MapPinState
import com.galrebex.volvoappui.map.MapPinType
import com.galrebex.markersprovider.MarkersProviderContract.MarkersViewData
import app.geo.VolvoLatLng
import iconset.IconSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import markers.AggregateMarkerData
import markers.MultiStationMarkerData
import markers.StationMarkerData
import markers.aggregateMarkers
import markers.multiStationMarkers
import markers.singleStationMarkers

/**
 * Maps EVS locations to map markers: single stations, multi-station groups and aggregates.
 *
 * Call [setStations] to push the EVS data into this mapper.
 * Call [selectStation] to highlight a marker.
 */
class FenriTixMarkersProviderViewDataMapper(
    coroutineScope: CoroutineScope,
) : MarkersViewData {
    /**
     * Null means no marker is chosen; it holds only the last id passed to selectStation.
     */
    private val selectedMarkerId = MutableStateFlow<String?>(null)

    private val stations: MediatorStateFlow<EVSLocations> =
        MediatorStateFlowFactory.create(EVSLocations(), coroutineScope)

    /**
     * Rebuilt when either the selected id or the locations change, because combine emits whenever
     * either input emits once both have values.
     */
    private val singleStationMarkers: StateFlow<List<VolvoMapMarker>> =
        combine(selectedMarkerId, stations) { selectedId, locations ->
            locations.singleStationMarkers().map { it.toSingleMarker(selectedId) }
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            emptyList(),
        )

    private val clusterMarkers: StateFlow<List<VolvoMapMarker>> =
        stations
            .map { locations -> locations.multiStationMarkers().map { it.toAreaMarker() } }
            .stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(),
                emptyList(),
            )

    private val areaMarkers: StateFlow<List<VolvoMapMarker>> =
        stations
            .map { locations -> locations.aggregateMarkers().map { it.toClusterMarker() } }
            .stateIn(
                coroutineScope,
                SharingStarted.WhileSubscribed(),
                emptyList(),
            )

    /**
     * Passes the flow to the mediator's setSource; the derived marker lists follow whatever that
     * mediator emits.
     */
    override fun setStations(stations: Flow<EVSLocations>) {
        this.stations.setSource(stations)
    }

    override fun observeMarkers(): StateFlow<List<VolvoMapMarker>> = singleStationMarkers

    override fun selectStation(id: String) {
        selectedMarkerId.value = id
    }

    override fun observeSelectedMarkers(): StateFlow<List<VolvoMapMarker>> = clusterMarkers

    override fun observeFavouriteMarkers(): StateFlow<List<VolvoMapMarker>> = areaMarkers

    /**
     * Selected stations show only the icon. Otherwise the label shows the available count when it
     * is nonzero, so 3 gives "3". With 0 available but some unknown chargers the label is null,
     * and with both at 0 it is "0".
     */
    private fun StationMarkerData.buildStationLabel(): MapPinGroup =
        if (this.isSelected) {
            MapPinGroup(icon = IconSet.getLightningBolt16())
        } else {
            MapPinGroup(
                icon = IconSet.getLightningBolt16(),
                label = when {
                    this.availableChargers != 0 -> this.availableChargers.toString()
                    this.unknownChargers != 0 -> null
                    else -> "0"
                },
            )
        }

    /**
     * The id is the position's string form, so it carries no station id.
     */
    private fun AggregateMarkerData.toClusterMarker(): VolvoMapMarker =
        VolvoMapMarker(
            id = this.position.toString(),
            position = VolvoLatLng(position.latitude, position.longitude),
            type = MapPinType.Cluster,
            clusterLabel = this.count.toString(),
        )

    private fun MultiStationMarkerData.toAreaMarker(): VolvoMapMarker =
        VolvoMapMarker(
            id = this.position.toString(),
            position = VolvoLatLng(position.latitude, position.longitude),
            type = MapPinType.Cluster,
            clusterLabel = this.count.toString(),
        )

    /**
     * The pin is Active when the data already marks it selected or its id equals the id from
     * selectStation, and Default otherwise.
     */
    private fun StationMarkerData.toSingleMarker(selectedMarkerId: String?) = VolvoMapMarker(
        id = this.id,
        position = VolvoLatLng(position.latitude, position.longitude),
        state = if (this.isSelected || this.id == selectedMarkerId) MapPinState.Active else MapPinState.Default,
        type = MapPinType.Single,
        primaryPinGroup = buildStationLabel(),
    )
}
