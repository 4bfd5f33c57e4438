/*
 * Defines the contract between the map-type sheet and its model: read-only flows for the layer and
 * traffic state, and a sink that takes a flow of map attributes.
 */
package com.galrebex.car.locator.ui.maptype

import map.attributes.MapAttributes
import com.google.maps.android.compose.MapType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface MapTypeViewState {
    interface ViewData {
        val trafficFlow: StateFlow<Boolean>
        val mapTypeFlow: StateFlow<MapType>
    }

    interface MapAttributesSink {
        fun applyMapAttributes(mapAttributes: Flow<MapAttributes>)
    }

    interface MapTypeViewModel : ViewData, MapAttributesSink

    companion object
}
