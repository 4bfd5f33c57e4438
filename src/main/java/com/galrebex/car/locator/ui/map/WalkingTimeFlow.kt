/*
 * Converts a stream of optional integer walking times into WalkingTimeState values on each
 * collection.
 */
package com.galrebex.car.locator.ui.map

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WalkingTimeFlow(private val source: Flow<Int?>) : Flow<WalkingTimeState> {
    override suspend fun collect(collector: FlowCollector<WalkingTimeState>) {
        source.collect(WalkingTimeMapCollector(collector))
    }
}
