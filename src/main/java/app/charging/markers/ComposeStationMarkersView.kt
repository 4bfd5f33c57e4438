/*
 * Draws three kinds of marker on a Compose map from the station state in MapState: single-station
 * pins, multi-station count markers and aggregate count markers. ComposeStationMarkersView reads
 * the current marker lists and passes the same view data, orchestrator and camera state to each
 * group view. Single and multi-station taps go through handleStationSelection, which either opens
 * the filter or starts a search at the tapped coordinates with the current zoom. Aggregate taps
 * instead move the camera onto the marker at the zoom given by nextZoom or nextZoomAO, through
 * zoomToPosition.
 */
package app.charging.markers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import app.ui.errornotification.nextZoom
import app.ui.errornotification.nextZoomAO
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberMarkerState
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.Coordinates
import com.galrebex.fenritix.ui.map.compose.MapViewData
import com.galrebex.fenritix.ui.map.compose.MapViewOrchestrator

/**
 * Places one count marker per aggregate entry, each tagged "aggregate"; tapping one zooms the
 * camera instead of selecting a station.
 */
@Composable
private fun AggregateMarkersView(
    aggregateMarkers: List<AggregateMarkerData>,
    viewData: MapViewData.MapState,
    orchestrator: MapViewOrchestrator,
    cameraPositionState: CameraPositionState
) {
    aggregateMarkers.forEach { markerData ->
        Marker(
            state = rememberMarkerState().apply {
                // rememberMarkerState keeps its state across recompositions at this call site, so
                // position is reassigned here on every recomposition to follow the current data.
                position = LatLng(
                    markerData.position.latitude,
                    markerData.position.longitude
                )
            },
            icon = createClusterIcon(
                context = LocalContext.current,
                stationCount = markerData.count
            ),
            tag = "aggregate",
            onClick = { marker ->
                onAggregateMarkerClick(
                    viewData = viewData,
                    orchestrator = orchestrator,
                    cameraPositionState = cameraPositionState,
                    marker = marker
                )
            }
        )
    }
}

/**
 * Zooms toward the tapped marker's own position and returns true, which consumes the click so the
 * map's default marker behaviour does not also run.
 */
private fun onAggregateMarkerClick(
    viewData: MapViewData.MapState,
    orchestrator: MapViewOrchestrator,
    cameraPositionState: CameraPositionState,
    marker: com.google.android.gms.maps.model.Marker
): Boolean {
    val position = marker.position
    zoomToPosition(
        position = position,
        viewData = viewData,
        orchestrator = orchestrator,
        cameraPositionState = cameraPositionState
    )
    return true
}

@Composable
fun ComposeStationMarkersView(
    viewData: MapViewData.MapState,
    orchestrator: MapViewOrchestrator,
    cameraPositionState: CameraPositionState
) {
    // collectAsState subscribes to the stations flow here, so every new marker state recomposes
    // all three marker groups below.
    val markersState = viewData.stations.collectAsState().value

    // Single station markers
    SingleStationMarkersView(markersState.singleStationMarkers, orchestrator, viewData, cameraPositionState)

    // Multi station markers
    MultiStationMarkersView(
        multiStationMarkers = markersState.multiStationMarkers,
        orchestrator = orchestrator,
        viewData = viewData,
        cameraPositionState = cameraPositionState
    )

    // Aggregate markers
    AggregateMarkersView(
        aggregateMarkers = markersState.aggregateMarkers,
        viewData = viewData,
        orchestrator = orchestrator,
        cameraPositionState = cameraPositionState
    )
}

/**
 * Draws count markers for multi-station entries; unlike aggregate markers, a tap selects stations
 * at that spot rather than zooming.
 */
@Composable
private fun MultiStationMarkersView(
    multiStationMarkers: List<MultiStationMarkerData>,
    orchestrator: MapViewOrchestrator,
    viewData: MapViewData.MapState,
    cameraPositionState: CameraPositionState
) {
    multiStationMarkers.forEach { markerData ->
        Marker(
            state = rememberMarkerState().apply {
                position = LatLng(
                    markerData.position.latitude,
                    markerData.position.longitude
                )
            },
            icon = createClusterIcon(
                context = LocalContext.current,
                stationCount = markerData.count
            ),
            onClick = { marker ->
                onMultiStationMarkerClick(
                    orchestrator = orchestrator,
                    viewData = viewData,
                    cameraPositionState = cameraPositionState,
                    marker = marker
                )
            }
        )
    }
}

/**
 * Converts the tapped LatLng into Coordinates and hands it to handleStationSelection with the
 * current camera zoom; returning true consumes the click.
 */
private fun onMultiStationMarkerClick(
    orchestrator: MapViewOrchestrator,
    viewData: MapViewData.MapState,
    cameraPositionState: CameraPositionState,
    marker: com.google.android.gms.maps.model.Marker
): Boolean {
    handleStationSelection(
        position = Coordinates(
            marker.position.latitude,
            marker.position.longitude
        ),
        orchestrator = orchestrator,
        viewData = viewData,
        zoomLevel = cameraPositionState.position.zoom
    )
    return true
}

@Composable
private fun SingleStationMarkersView(
    singleStationMarkers: List<StationMarkerData>,
    orchestrator: MapViewOrchestrator,
    viewData: MapViewData.MapState,
    cameraPositionState: CameraPositionState
) {
    // The restricted pin is used only when the station has access restrictions or at least one
    // unknown charger, and the region is NorthAmerica or SouthAmerica. For example,
    // hasAccessRestrictions false with unknownChargers 1 in SouthAmerica still gets the restricted
    // pin, while the same station in any other region gets the standard pin. In both branches a
    // selected marker uses expandedIcon.
    singleStationMarkers.forEach { markerData ->
        val markerIcon = if ((markerData.hasAccessRestrictions ||
            markerData.unknownChargers > 0) &&
            listOf(Region.NorthAmerica, Region.SouthAmerica).contains(viewData.getRegion().value)
        ) {
            // Access restriction station markers
            createSinglePinIcon(
                context = LocalContext.current,
                hasAccessRestrictions = true,
                isExpanded = markerData.isSelected,
                drawableResId = if (markerData.isSelected) markerData.expandedIcon else markerData.icon
            )
        } else {
            // Standard station markers
            createSinglePinIcon(
                LocalContext.current,
                drawableResId = if (markerData.isSelected) markerData.expandedIcon else markerData.icon
            )
        }

        Marker(
            state = rememberMarkerState().apply {
                position = LatLng(
                    markerData.position.latitude,
                    markerData.position.longitude
                )
            },
            icon = markerIcon,
            onClick = { marker ->
                onSingleStationMarkerClick(
                    orchestrator = orchestrator,
                    viewData = viewData,
                    cameraPositionState = cameraPositionState,
                    marker = marker
                )
            }
        )
    }
}

/**
 * Does the same work as onMultiStationMarkerClick, but for single-station pins.
 */
private fun onSingleStationMarkerClick(
    orchestrator: MapViewOrchestrator,
    viewData: MapViewData.MapState,
    cameraPositionState: CameraPositionState,
    marker: com.google.android.gms.maps.model.Marker
): Boolean {
    handleStationSelection(
        position = Coordinates(
            marker.position.latitude,
            marker.position.longitude
        ),
        orchestrator = orchestrator,
        viewData = viewData,
        zoomLevel = cameraPositionState.position.zoom
    )
    return true
}

/**
 * If the tapped coordinates equal the currently observed coordinates, compared with ==, the filter
 * opens. Any other position starts a search there at zoomLevel.
 */
private fun handleStationSelection(
    position: Coordinates,
    orchestrator: MapViewOrchestrator,
    viewData: MapViewData.MapState,
    zoomLevel: Float
) {
    if (position == viewData.observeCoordinates().value) {
        orchestrator.onFilterClick()
    } else {
        orchestrator.searchAtCoordinates(position, zoomLevel)
    }
}

/**
 * Computes the next zoom from the current camera position, then calls orchestrator.onMapReady
 * before asking the orchestrator to move the camera to position at that zoom.
 */
private fun zoomToPosition(
    position: LatLng,
    viewData: MapViewData.MapState,
    orchestrator: MapViewOrchestrator,
    cameraPositionState: CameraPositionState
) {
    // In AsiaOthers the zoom steps with nextZoomAO. All other regions use nextZoom.
    val zoom = if (viewData.getRegion().value == Region.AsiaOthers) {
        cameraPositionState.position.nextZoomAO()
    } else {
        cameraPositionState.position.nextZoom()
    }
    orchestrator.onMapReady()
    orchestrator.moveCamera(
        position = position,
        cameraPositionState = cameraPositionState,
        zoomLevel = zoom
    )
}
