package com.galrebex.car.locator.ui.map

import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.ui.map.station.SelectedStationState

/**
 * Whether the first selected station has an EVSE with one of the capabilities allowed in the region.
 */
internal fun isRemoteStartStopCapableStation(
    selectedStationState: SelectedStationState,
    region: Region
): Boolean {
    // Only the first station counts; no stations or null evses gives false.
    return selectedStationState.stations.firstOrNull()?.evses?.any {
        // Looked up again for each EVSE, though its only input is region.
        val allowedCapabilities = CarLocatorViewData.Capabilities.capabilityNamesFor(region)
        val capabilities = it.capabilities
        allowedCapabilities.any { capability -> capabilities.contains(capability) }
    } ?: false
}
