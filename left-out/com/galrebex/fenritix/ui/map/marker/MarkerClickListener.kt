/*
 * Handles taps on Google Map markers. The composable installs a listener that sends markers tagged
 * "aggregate" to a zoom-in path and all other markers to station selection, and both paths report
 * to the MapOrchestrator. Setting the listener replaces any earlier one on the same map.
 */
package com.galrebex.fenritix.ui.map.marker

import androidx.compose.runtime.Composable
import com.galrebex.fenritix.domain.entity.Coordinates
import com.galrebex.fenritix.ui.map.MapOrchestrator
import com.galrebex.fenritix.ui.map.FenriTixMapViewData
import com.galrebex.fenritix.ui.map.zoomForAggregate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

@Composable
fun MarkerClickListener(
    viewData: FenriTixMapViewData.ViewState2,
    orchestrator: MapOrchestrator,
    map: GoogleMap,
) {
    // Runs on every recomposition, so the listener always holds the latest viewData.
    map.setOnMarkerClickListener { marker -> onMarkerClick(orchestrator, map, viewData, marker) }
}

/**
 * On marker click:
 *
 * 1. If station marker
 *    a. If marker is already selected, clear the selection
 *    b. Else show the station
 * 2. If aggregate marker:
 *    a. Notify the orchestrator
 *    b. Zoom the map to the aggregate location
 */
private fun onMarkerClick(
    mapOrchestrator: MapOrchestrator,
    map: GoogleMap,
    viewData: FenriTixMapViewData.ViewState2,
    marker: Marker,
): Boolean {
    // A missing or non-String tag casts to null, and the nullable equals extension returns false
    // for null, so such markers take the station branch.
    if ((marker.tag as? String).equals("aggregate")) {
        zoomToAggregate(mapOrchestrator, map, marker)
    } else {
        val coordinates = Coordinates(marker.position.latitude, marker.position.longitude)
        selectStation(coordinates, mapOrchestrator, viewData)
    }
    // Returning true consumes the click, so the map skips its default camera move and info window.
    return true
}

private fun zoomToAggregate(
    mapOrchestrator: MapOrchestrator,
    map: GoogleMap,
    marker: Marker
) {
    mapOrchestrator.onAggregateClick()
    val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
        marker.position,
        zoomForAggregate(map.cameraPosition),
    )
    map.c(cameraUpdate)
}

private fun selectStation(
    coordinates: Coordinates,
    mapOrchestrator: MapOrchestrator,
    viewData: FenriTixMapViewData.ViewState2,
) {
    // The tapped position is compared with the current value of centerCoordinates, and a tap
    // anywhere else shows that station.
    if (coordinates == viewData.centerCoordinates.value) {
        mapOrchestrator.clearSelection()
    } else {
        mapOrchestrator.showStation(coordinates)
    }
}
