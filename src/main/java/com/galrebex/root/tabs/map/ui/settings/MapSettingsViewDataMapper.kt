/*
 * Holds the current map attributes in a mediator store and derives two state flows from it:
 * whether traffic is shown, and the map type. A caller hands in a Flow of attributes through
 * updateMapAttributes, and observers read the derived flows. Until attributes arrive, those flows
 * keep their default values.
 */
package com.galrebex.root.tabs.map.ui.settings

import com.google.maps.android.compose.MapType
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import map.attributes.MapAttributes

internal class MapSettingsViewDataMapper(coroutineScope: CoroutineScope) :
    MapSettingsContract.MapSettingsDataMapper {

    private val mapAttributeStore: MediatorStateFlow<MapAttributes> =
        MediatorStateFlowFactory.create(MapAttributes(1, false), coroutineScope)

    private val trafficEnabled: StateFlow<Boolean> = mapAttributeStore
        .map { mapAttribute -> mapAttribute.trafficStatus }
        .stateIn(coroutineScope, started = SharingStarted.WhileSubscribed(), false)

    private fun getMapTypeByValue(value: Int): MapType? {
        // Rebuilds the value-to-entry map on every call, so any int that matches no MapType value
        // yields null.
        return MapType.entries.associateBy(MapType::value)[value]
    }

    private val mapType: StateFlow<MapType> = mapAttributeStore
        .map { mapAttribute ->
            getMapTypeByValue(mapAttribute.mapType) ?: MapType.NORMAL
        }
        .stateIn(coroutineScope, started = SharingStarted.WhileSubscribed(), MapType.NORMAL)

    override fun observeTrafficEnabled(): StateFlow<Boolean> = trafficEnabled
    override fun observeMapType(): StateFlow<MapType> = mapType

    override fun updateMapAttributes(mapAttributes: Flow<MapAttributes>) {
        mapAttributeStore.setSource(mapAttributes)
    }
}

fun MapSettingsContract.Companion.createViewDataMapper(
    coroutineScope: CoroutineScope
): MapSettingsContract.MapSettingsDataMapper {
    return MapSettingsViewDataMapper(coroutineScope)
}
