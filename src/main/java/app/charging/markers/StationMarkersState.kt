/*
 * Groups the single-station, multi-station and aggregate marker lists, each empty by default.
 */
package app.charging.markers

data class StationMarkersState(
    val singleStationMarkers: List<StationMarkerData> = emptyList(),
    val multiStationMarkers: List<MultiStationMarkerData> = emptyList(),
    val aggregateMarkers: List<AggregateMarkerData> = emptyList(),
)
