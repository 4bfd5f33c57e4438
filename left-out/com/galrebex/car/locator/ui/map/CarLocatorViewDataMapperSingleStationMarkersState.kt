/*
 * Builds the single-station markers for the map and flags as selected each marker whose position
 * equals the selected coordinates.
 */
package com.galrebex.car.locator.ui.map

import com.galrebex.fenritix.domain.entity.Coordinates
import com.galrebex.fenritix.domain.entity.EVSLocations
import markermapping.singleStationMarkers
import app.charging.markers.StationMarkerData

private fun singleStationMarkersState(
    locations: EVSLocations,
    selectedSingleStationPosition: Coordinates?
): List<StationMarkerData> {
    // A null selection leaves every marker unselected, and every marker at the selected position
    // is flagged.
    return singleStationMarkers(locations)
        .map { singleStationMarker ->
            singleStationMarker.copy(
                isSelected = selectedSingleStationPosition == singleStationMarker.position
            )
        }
}
