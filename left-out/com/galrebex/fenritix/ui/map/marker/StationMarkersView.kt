/*
 * Draws the map's markers from the view state. It reads the current marker lists, calls map.d(),
 * and then adds one marker per single-station, multi-station and aggregate entry, in that order.
 * Only aggregate markers get a tag, which the marker click listener uses to choose its path.
 */
package com.galrebex.fenritix.ui.map.marker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.maps.model.LatLng
import com.galrebex.fenritix.ui.map.FenriTixMapViewData
import com.google.android.gms.maps.GoogleMap

@Composable
fun StationMarkersView(
    viewData: FenriTixMapViewData.ViewState2,
    map: GoogleMap
) {
    // collectAsState subscribes to the markers flow, so each new value recomposes this view and
    // runs all the adds below again.
    val markerViewData = viewData.markers.collectAsState().value
    map.d()

    SingleStationMarkersView(map, markerDataList = markerViewData.singleStations)
    MultiStationMarkersView(map, markerDataList = markerViewData.multiStations)
    AggregateMarkersView(map, markerDataList = markerViewData.aggregates)
}

@Composable
private fun SingleStationMarkersView(
    map: GoogleMap,
    markerDataList: List<SingleStationMarkerData>
) {
    markerDataList.forEach { stationItem ->
        map.addMarker(
            singleStationMarkerOptions(
                coordinates = LatLng(stationItem.coordinates.latitude, stationItem.coordinates.longitude),
                icon = when (stationItem.isSelected) {
                    true -> stationItem.selectedIcon
                    false -> stationItem.icon
                },
                context = LocalContext.current,
            )
        )
    }
}

@Composable
private fun MultiStationMarkersView(
    map: GoogleMap,
    markerDataList: List<MultiStationMarkerData>
) {
    // Multi-station markers show the label as their title and carry no tag, so taps on them go to
    // station selection.
    markerDataList.forEach { stationItem ->
        map.addMarker(
            multiStationMarkerOptions(
                coordinates = LatLng(stationItem.coordinates.latitude, stationItem.coordinates.longitude),
                title = stationItem.label,
                context = LocalContext.current,
            )
        )
    }
}

@Composable
private fun AggregateMarkersView(
    map: GoogleMap,
    markerDataList: List<AggregateMarkerData>
) {
    markerDataList.forEach { aggregateData ->
        val marker = map.addMarker(
            multiStationMarkerOptions(
                coordinates = LatLng(aggregateData.coordinates.latitude, aggregateData.coordinates.longitude),
                title = aggregateData.count,
                context = LocalContext.current,
            )
        )
        // The tag lets the click listener tell aggregate markers from station markers
        marker?.tag = "aggregate"
    }
}
