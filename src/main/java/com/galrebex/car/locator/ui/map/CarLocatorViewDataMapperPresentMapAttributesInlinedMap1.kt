package com.galrebex.car.locator.ui.map

import com.google.maps.android.compose.MapType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import map.attributes.MapAttributes

// Maps each map attributes value of the presentMapAttributes flow to its map type
class CarLocatorViewDataMapperPresentMapAttributesInlinedMap1(
    private val source: Flow<MapAttributes>,
    private val mapper: CarLocatorViewDataMapper,
) : Flow<MapType> {
    override suspend fun collect(collector: FlowCollector<MapType>) {
        // Emits one map type per attributes value, in source order; each new collect starts a
        // fresh collection of source.
        source
                .collect { value: MapAttributes ->
                    collector.emit(mapper.findMapTypeByValue(value.mapType))
                }
    }
}
