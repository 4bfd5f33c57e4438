/*
 * Draws the station markers of a Compose map from the marker lists held in the map view state, and
 * sends their clicks to the orchestrator. ComposeStationMarkersView collects the markers flow once
 * and hands single stations, multi-station groups and aggregates to three private views, each
 * emitting one Marker per list item. Clicks on single and multi-station markers go through
 * selectStation with the camera's current zoom. Clicks on aggregates go through focusCluster,
 * which clears the selection and zooms toward the cluster. Each click handler returns true, so the
 * map's default marker-click behaviour does not run.
 */
package com.galrebex.fenritix.ui.map.marker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.Coordinates
import com.galrebex.fenritix.ui.map.aggregateZoomLevel
import com.galrebex.fenritix.ui.map.aggregateZoomLevelAsia
import com.galrebex.fenritix.ui.map.compose.MapOrchestrator
import com.galrebex.fenritix.ui.map.compose.MapViewData.MapViewState

/**
 * Emits one cluster marker per aggregate, with an icon built from its count; a click zooms the
 * camera in on that aggregate instead of selecting a station.
 */
@Composable
private fun AggregateMarkersView(
    markerDataList: List<AggregateMarkerData>,
    viewData: MapViewState,
    orchestrator: MapOrchestrator,
    cameraPositionState: CameraPositionState,
) {
    for (aggregate in markerDataList) {
        Marker(
            state = MarkerState(LatLng(aggregate.coordinates.latitude, aggregate.coordinates.longitude)),
            icon = clusterMarkerIcon(
                LocalContext.current,
                aggregate.count,
            ),
            tag = "aggregate",
            onClick = {
                focusCluster(
                    latLng = it.position,
                    viewData = viewData,
                    actions = orchestrator,
                    cameraPositionState = cameraPositionState,
                )
                true
            },
        )
    }
}

/**
 * Renders the three marker groups in a fixed order: singles, then multi-station groups, then
 * aggregates. Every group reads from the same collected snapshot, so they stay consistent with one
 * another.
 */
@Composable
internal fun ComposeStationMarkersView(
    viewData: MapViewState,
    orchestrator: MapOrchestrator,
    cameraPositionState: CameraPositionState,
) {
    // Collecting as state makes this composable recompose whenever the markers flow emits, which
    // redraws all three groups.
    val stationMarkers by viewData.markers.collectAsState()
    val singles = stationMarkers.singleStations
    SingleStationMarkersView(
        markerDataList = singles,
        orchestrator = orchestrator,
        viewData = viewData,
        cameraPositionState = cameraPositionState,
    )
    MultiStationMarkersView(
        markerDataList = stationMarkers.multiStations,
        orchestrator = orchestrator,
        viewData = viewData,
        cameraPositionState = cameraPositionState,
    )
    AggregateMarkersView(
        markerDataList = stationMarkers.aggregates,
        viewData = viewData,
        orchestrator = orchestrator,
        cameraPositionState = cameraPositionState,
    )
}

/**
 * Multi-station markers share the cluster icon with aggregates, but a click selects by position
 * like a single station rather than zooming.
 */
@Composable
private fun MultiStationMarkersView(
    markerDataList: List<MultiStation>,
    orchestrator: MapOrchestrator,
    viewData: MapViewState,
    cameraPositionState: CameraPositionState,
) {
    for (station in markerDataList) {
        Marker(
            state = MarkerState(LatLng(station.coordinates.latitude, station.coordinates.longitude)),
            icon = clusterMarkerIcon(
                LocalContext.current,
                station.count,
            ),
            onClick = {
                selectStation(
                    coordinates = Coordinates(
                        latitude = it.position.latitude,
                        longitude = it.position.longitude,
                    ),
                    actions = orchestrator,
                    viewData = viewData,
                    zoom = cameraPositionState.position.zoom,
                )
                true
            },
        )
    }
}

@Composable
private fun SingleStationMarkersView(
    markerDataList: List<ChargingStation>,
    orchestrator: MapOrchestrator,
    viewData: MapViewState,
    cameraPositionState: CameraPositionState,
) {
    for (marker in markerDataList) {
        val markerState = MarkerState(LatLng(marker.coordinates.latitude, marker.coordinates.longitude))
        // The premium icon is used only in the NorthAmerica region. For example, a marker with
        // isPremium false and premiumCount 2 gets the premium icon there, but the plain icon in
        // any other region. In both branches a selected marker shows its selectedType instead of
        // its type.
        val icon =
            if ((marker.isPremium || marker.premiumCount > 0) && viewData.region.value == Region.NorthAmerica) {
                stationMarkerIcon(
                    context = LocalContext.current,
                    isPremium = true,
                    isSelected = marker.isSelected,
                    type = if (marker.isSelected) marker.selectedType else marker.type,
                )
            } else {
                stationMarkerIcon(
                    context = LocalContext.current,
                    type = if (marker.isSelected) marker.selectedType else marker.type,
                )
            }
        Marker(
            state = markerState,
            onClick = {
                selectStation(
                    coordinates = Coordinates(
                        latitude = it.position.latitude,
                        longitude = it.position.longitude,
                    ),
                    actions = orchestrator,
                    viewData = viewData,
                    zoom = cameraPositionState.position.zoom,
                )
                true
            },
            icon = icon,
        )
    }
}

/**
 * Picks a zoom level for the clicked cluster from the current camera position, then asks the
 * orchestrator to move there.
 */
private fun focusCluster(
    latLng: LatLng,
    viewData: MapViewState,
    actions: MapOrchestrator,
    cameraPositionState: CameraPositionState,
) {
    val zoom =
        if (viewData.region.value == Region.AsiaOthers) {
            aggregateZoomLevelAsia(cameraPositionState.position)
        } else {
            aggregateZoomLevel(cameraPositionState.position)
        }
    // The selection is cleared before zooming, so no station stays selected while the camera moves
    // into the cluster.
    actions.clearSelectedStation()
    actions.zoomToCluster(latLng, cameraPositionState, zoom)
}

private fun selectStation(
    coordinates: Coordinates,
    actions: MapOrchestrator,
    viewData: MapViewState,
    zoom: Float,
) {
    // A click on the already selected station is handled separately from selecting a new one
    if (coordinates == viewData.selectedCoordinates.value) {
        actions.onSelectedStationClicked()
    } else {
        actions.onStationSelected(coordinates, zoom)
    }
}
