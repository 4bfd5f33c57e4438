/*
 * Splits the map settings contract into a read side and a write side: StateFlows of traffic state
 * and map type that the view observes, and an event taking a flow of MapAttributes.
 * MapSettingsDataMapper combines both.
 */
package com.galrebex.root.tabs.map.ui.settings

import com.google.maps.android.compose.MapType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import map.attributes.MapAttributes

interface MapSettingsContract {
    interface MapSettingsViewData {
        fun observeTrafficEnabled(): StateFlow<Boolean>

        fun observeMapType(): StateFlow<MapType>
    }

    interface MapSettingsEvents {
        fun updateMapAttributes(mapAttributes: Flow<MapAttributes>)
    }

    interface MapSettingsDataMapper :
        MapSettingsViewData,
        MapSettingsEvents

    companion object
}
