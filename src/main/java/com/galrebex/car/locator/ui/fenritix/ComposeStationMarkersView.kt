/*
 * Draws charging-station markers on a Compose Google Map from three lists held in viewData: single
 * stations, multi-station clusters and aggregates. Each list is collected as state, so a new list
 * value recomposes its loop, and each MarkerComposable re-renders its pin bitmap only when one of
 * its keys changes. Taps go to the CarLocatorView orchestrator: a single station opens station
 * details, a cluster moves the camera with the current zoom, and an aggregate zooms in by a step
 * chosen from the region. The region flow decides both the restriction badges and that zoom step.
 */
package com.galrebex.car.locator.ui.fenritix

import iconset.IconSet
import app.charging.markers.StationMarkerData
import app.ui.errornotification.nextZoom
import app.ui.errornotification.nextZoomAO
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.rememberMarkerState
import com.galrebex.car.locator.ui.map.CarLocatorViewData
import com.galrebex.car.locator.ui.map.CarLocatorView
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.Coordinates
import com.galrebex.volvoappui.map.MapPinState
import com.galrebex.volvoappui.map.MapPinType
import com.galrebex.torravan.utils.IconData
import ui.mappin.PinData
import ui.mappin.MapPin
import fenritix.AppDrawables

@Composable
fun ComposeStationMarkersView(
    viewData: CarLocatorViewData.CarLocatorStateFlows,
    orchestrator: CarLocatorView,
    cameraPositionState: CameraPositionState,
) {
    // Each group collects its own flow inside its own function, so the three marker sets update
    // independently of one another.
    viewData.SingleStationMarkersView(orchestrator, cameraPositionState)
    viewData.MultiStationMarkersView(orchestrator, cameraPositionState)
    viewData.AggregateMarkersView(orchestrator, cameraPositionState)
}

@Composable
private fun CarLocatorViewData.CarLocatorStateFlows.AggregateMarkersView(
    orchestrator: CarLocatorView,
    cameraPositionState: CameraPositionState,
) {
    // rememberMarkerState runs inside a plain loop with no key wrapper, so its state is remembered
    // by loop position rather than by aggregate; apply sets the position again on every
    // recomposition, so a reused slot still moves to the aggregate now at that index.
    for (aggregate in aggregateMarkers.collectAsState().value) {
        // The keys are count and position, so the pin is re-rendered when the label number
        // changes. onClick returns true, which consumes the tap and stops the map's default marker
        // handling.
        MarkerComposable(
            state = rememberMarkerState().apply {
                position = LatLng(
                    aggregate.position.latitude,
                    aggregate.position.longitude,
                )
            },
            keys = *arrayOf(
                aggregate.count,
                LatLng(aggregate.position.latitude, aggregate.position.longitude),
            ),
            tag = "aggregate",
            onClick = { marker ->
                moveCameraToPosition(
                    position = marker.position,
                    viewData = this,
                    orchestrator = orchestrator,
                    cameraPositionState = cameraPositionState,
                )
                true
            },
            content = {
                MapPin(
                    type = MapPinType.Cluster,
                    label = aggregate.count.toString(),
                )
            },
        )
    }
}

@Composable
private fun CarLocatorViewData.CarLocatorStateFlows.MultiStationMarkersView(
    orchestrator: CarLocatorView,
    cameraPositionState: CameraPositionState,
) {
    // Unlike aggregates, a cluster tap passes the camera's current zoom through zoomToCoordinates
    // instead of computing a next zoom step.
    for (clusterMarker in multiStationMarkers.collectAsState().value) {
        MarkerComposable(
            state = rememberMarkerState().apply {
                position = LatLng(
                    clusterMarker.position.latitude,
                    clusterMarker.position.longitude,
                )
            },
            keys = *arrayOf(
                clusterMarker.count,
                LatLng(clusterMarker.position.latitude, clusterMarker.position.longitude),
            ),
            onClick = { marker ->
                zoomToCoordinates(
                    position = Coordinates(
                        marker.position.latitude,
                        marker.position.longitude,
                    ),
                    orchestrator = orchestrator,
                    zoomLevel = cameraPositionState.position.zoom,
                )
                true
            },
            content = {
                MapPin(
                    type = MapPinType.Cluster,
                    label = clusterMarker.count.toString(),
                )
            },
        )
    }
}

/**
 * Draws one station pin plus an optional restriction badge, and opens that station's details on
 * tap, passing its id, its coordinates and the current zoom. The selected marker gets zIndex 1 and
 * all others 0, so the selected pin is drawn above overlapping pins.
 */
@Composable
private fun SingleStationMarkerView(
    stationMarker: StationMarkerData,
    orchestrator: CarLocatorView,
    cameraPositionState: CameraPositionState,
    hasAccessRestrictions: Boolean = false,
) {
    rememberMarkerState()
    // Selecting a station flips isSelected, which is one of the keys, so its bitmap is re-rendered
    // with the Active pin.
    MarkerComposable(
        keys = *arrayOf(
            stationMarker.id,
            stationMarker.isSelected,
            stationMarker.availableChargers,
            stationMarker.unknownChargers,
            hasAccessRestrictions,
        ),
        state = rememberMarkerState().apply {
            position = LatLng(
                stationMarker.position.latitude,
                stationMarker.position.longitude,
            )
        },
        zIndex = if (stationMarker.isSelected) 1f else 0f,
        onClick = { marker ->
            val coordinates =
                Coordinates(
                    marker.position.latitude,
                    marker.position.longitude,
                )
            val zoomLevel = cameraPositionState.position.zoom
            selectStationMarker(
                id = stationMarker.id,
                position = coordinates,
                orchestrator = orchestrator,
                zoomLevel = zoomLevel,
            )
            true
        },
        content = {
            Box(modifier = Modifier, contentAlignment = Alignment.Center) {
                // A selected pin shows only the lightning icon with no count label.
                if (stationMarker.isSelected) {
                    MapPin(
                        state = MapPinState.Active,
                        pin = PinData(
                            IconData(painter = rememberVectorPainter(IconSet.getLightningBolt16())),
                        ),
                    )
                } else {
                    MapPin(
                        state = MapPinState.Default,
                        pin = PinData(
                            IconData(
                                painter = rememberVectorPainter(
                                    IconSet.getLightningBolt16(),
                                ),
                            ),
                            label = if (stationMarker.availableChargers == 0) {
                                // Label cases: 3 available gives "3"; 0 available and 0 unknown
                                // gives "0"; 0 available and 2 unknown gives null, so no number is
                                // shown because the real availability is not known.
                                if (stationMarker.unknownChargers == 0) {
                                    "0"
                                } else {
                                    null
                                }
                            } else {
                                stationMarker.availableChargers.toString()
                            },
                        ),
                    )
                }

                // The badge needs the region flag and either a restricted station or at least one
                // unknown charger. For example, an unrestricted station with one unknown charger
                // in NorthAmerica still shows it, while outside the Americas it never appears.
                if (hasAccessRestrictions &&
                    (stationMarker.hasAccessRestrictions || stationMarker.unknownChargers > 0)
                ) {
                    // The badge is placed at the top-end corner of the Box, over the pin.
                    Image(
                        painter = painterResource(AppDrawables.ic_public_charging_restrictions_icon),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.TopEnd),
                    )
                }
            }
        },
    )
}

@Composable
private fun CarLocatorViewData.CarLocatorStateFlows.SingleStationMarkersView(
    orchestrator: CarLocatorView,
    cameraPositionState: CameraPositionState,
) {
    // The region is collected as state here too, so a region change recomposes every station
    // marker with the new badge flag.
    val stationMarkers by this.stationMarkers.collectAsState()
    // Restriction indicators are only shown for the Americas.
    val hasAccessRestrictions = listOf(
        Region.NorthAmerica,
        Region.SouthAmerica,
    ).contains(regionFlow.collectAsState().value)
    // As with aggregates, there is no key wrapper, so each marker's remembered state follows its
    // index in the list.
    stationMarkers.forEach { stationMarker ->
        SingleStationMarkerView(
            stationMarker = stationMarker,
            orchestrator = orchestrator,
            cameraPositionState = cameraPositionState,
            hasAccessRestrictions = hasAccessRestrictions,
        )
    }
}

/**
 * Zooms in on a tapped aggregate. The region is read with .value rather than collected, so the
 * step is chosen from the region current at tap time.
 */
private fun moveCameraToPosition(
    position: LatLng,
    viewData: CarLocatorViewData.CarLocatorStateFlows,
    orchestrator: CarLocatorView,
    cameraPositionState: CameraPositionState,
) {
    // In AsiaOthers the camera uses the nextZoomAO step. Every other region uses nextZoom.
    orchestrator.zoomToPosition(
        position = position,
        cameraPositionState = cameraPositionState,
        nextZoom = if (viewData.regionFlow.value == Region.AsiaOthers) {
            // Both steps are computed from the camera position at the moment of the tap, not from
            // a stored zoom.
            cameraPositionState.position.nextZoomAO()
        } else {
            cameraPositionState.position.nextZoom()
        },
    )
}

/**
 * Forwards a cluster tap to the orchestrator unchanged; the caller supplies the zoom level, which
 * for clusters is the camera's current zoom.
 */
fun zoomToCoordinates(
    position: Coordinates,
    orchestrator: CarLocatorView,
    zoomLevel: Float,
) {
    orchestrator.moveCameraToCoordinates(position, zoomLevel)
}

/**
 * Forwards the tapped station's id, coordinates and current zoom to the orchestrator, which shows
 * that station's details.
 */
fun selectStationMarker(
    id: String,
    position: Coordinates,
    orchestrator: CarLocatorView,
    zoomLevel: Float,
) {
    orchestrator.showStationDetails(position, zoomLevel, stationId = id)
}
