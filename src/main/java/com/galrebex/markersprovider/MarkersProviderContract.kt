/*
 * Defines the marker contract: one side exposes marker lists as StateFlows for the map, and the
 * other accepts station data and a selected id.
 */
package com.galrebex.markersprovider

import com.galrebex.composablecomponents.map.VolvoMapMarker
import com.galrebex.fenritix.domain.entity.EVSLocations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface MarkersProviderContract {

    interface MarkersViewData : MarkersFlowSource, MarkersPresentable

    interface MarkersFlowSource {
        fun observeMarkers(): StateFlow<List<VolvoMapMarker>>
        fun observeFavouriteMarkers(): StateFlow<List<VolvoMapMarker>>
        fun observeSelectedMarkers(): StateFlow<List<VolvoMapMarker>>
    }

    interface MarkersPresentable {
        fun setStations(stations: Flow<EVSLocations> )
        fun selectStation(id: String)
    }

    /**
     * The empty companion is the receiver for extension factories such as createViewDataMapper.
     */
    companion object
}
