package com.galrebex.car.locator.ui.map

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import map.attributes.MapAttributes

// Maps each map attributes value of the presentMapAttributes flow to its traffic status
class CarLocatorViewDataMapperPresentMapAttributesInlinedMap2(
    private val source: Flow<MapAttributes>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Only the traffic flag passes through, and equal consecutive values are emitted again
        // because nothing filters them.
        source
                .collect { value: MapAttributes ->
                    collector.emit(value.trafficStatus)
                }
    }
}
