/*
 * Maps a stream of stored map attributes to two UI state flows, traffic on or off and map type.
 * applyMapAttributes supplies the source, and both exposed flows read from the shared
 * mapAttributesStore, so each new attributes value updates both.
 */
package com.galrebex.car.locator.ui.maptype

import map.attributes.MapAttributes
import com.google.maps.android.compose.MapType
import com.galrebex.utils.MediatorStateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class MapTypeBottomSheetViewViewDataMapper(
    coroutineScope: CoroutineScope,
) : MapTypeViewState.MapTypeViewModel {

    /**
     * Starts from a default MapAttributes, so the derived flows have a value to map before any
     * source is set.
     */
    private val mapAttributesStore =
        MediatorStateFlowFactory.create(MapAttributes(1, false), coroutineScope)

    /**
     * WhileSubscribed reads upstream only while someone collects, and false stands in until the
     * first mapped value arrives.
     */
    override val trafficFlow = mapAttributesStore.map { attributes -> attributes.trafficStatus }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = false
        )

    override val mapTypeFlow = mapAttributesStore.map { attributes ->
            getMapTypeByValue(attributes.mapType) ?: MapType.NORMAL
        }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = MapType.NORMAL
        )

    /**
     * Finds the entry whose value matches the stored integer, and returns null if none does, which
     * mapTypeFlow turns into MapType.NORMAL.
     */
    private fun getMapTypeByValue(value: Int): MapType? {
        return MapType.entries.associateBy { it.value }[value]
    }

    override fun applyMapAttributes(mapAttributes: Flow<MapAttributes>) {
        mapAttributesStore.setSource(mapAttributes)
    }
}
