/*
 * Draws three marker layers on the map from the current LocalVolvoMapState, each fed by a flow
 * from viewData and collected as Compose state. Whenever one of these lists changes, its
 * LaunchedEffect rewrites the layer under a fixed key, using copies of the markers with click
 * handlers attached. A single-station click sends the marker id to the orchestrator, a
 * multi-station click sends the clicked position, and an aggregate click zooms the camera in one
 * step.
 */
package com.galrebex.markersprovider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.ui.errornotification.nextZoom
import com.galrebex.composablecomponents.map.volvoMapStateLocal as LocalVolvoMapState
import com.galrebex.fenritix.domain.entity.Coordinates
import app.geo.VolvoLatLng
import kotlinx.coroutines.launch

@Composable
fun FenriTixMarkersProviderComposeView(
    modifier: Modifier = Modifier,
    orchestrator: FenriTixMarkersProviderOrchestrator,
    viewData: MarkersProviderContract.MarkersFlowSource,
) {
    val volvoMapState = LocalVolvoMapState.current
    // Each collected value causes recomposition when its flow emits, and is also the key of the
    // matching LaunchedEffect below.
    val stationMarkers by viewData.observeMarkers().collectAsState()
    // The favourite-markers flow feeds the aggregate layer.
    val aggregateStationMarkers by viewData.observeFavouriteMarkers().collectAsState()
    val multiStationMarkers by viewData.observeSelectedMarkers().collectAsState()

    // Click handlers run outside any effect, so the camera move below needs a scope tied to this
    // composition.
    val composeScope = rememberCoroutineScope()
    // The effect restarts only when a new list arrives, and the fixed layer key means each run
    // replaces that layer's markers.
    LaunchedEffect(stationMarkers) {
        volvoMapState.updateMarkerLayer(
            layerKey = "single_charging_station_layer_key",
            markers = stationMarkers.map { marker ->
                marker.copy(
                    onClick = { _, _ ->
                        orchestrator.onStationSelected(marker.id)
                        true
                    },
                )
            },
        )
    }

    // The selected-markers flow feeds this layer.
    LaunchedEffect(multiStationMarkers) {
        volvoMapState.updateMarkerLayer(
            layerKey = "multi_charging_station_layer_key",
            markers = multiStationMarkers.map { marker ->
                marker.copy(
                    onClick = { latLng, _ ->
                        orchestrator.onMapCenterChanged(
                            latLng.let {
                                // The map position is converted to domain Coordinates; the
                                // orchestrator then selects stations there and opens the station
                                // list.
                                Coordinates(
                                    it.latitude,
                                    it.longitude,
                                )
                            },
                        )
                        true
                    },
                )
            },
        )
    }

    LaunchedEffect(aggregateStationMarkers) {
        volvoMapState.updateMarkerLayer(
            layerKey = "aggregate_charging_station_layer_key",
            markers = aggregateStationMarkers.map { marker ->
                marker.copy(
                    onClick = { latLng, clickedZoomLevel ->
                        composeScope.launch {
                            // This is launched because the click callback is not a coroutine; it
                            // zooms to nextZoom of the level the click came from.
                            volvoMapState.centerToLocation(
                                location = VolvoLatLng(
                                    latLng.latitude,
                                    latLng.longitude,
                                ),
                                zoomLevel = clickedZoomLevel.nextZoom(),
                            )
                        }
                        true
                    },
                )
            },
        )
    }
}
