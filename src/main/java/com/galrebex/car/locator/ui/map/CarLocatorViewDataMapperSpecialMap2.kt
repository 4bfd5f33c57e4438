/*
 * Turns a flow of nullable Booleans into a non-null Boolean flow. A null upstream value fails the
 * collector's cast instead of being passed on.
 */
package com.galrebex.car.locator.ui.map

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CarLocatorViewDataMapperSpecialMap2(
    private val upstream: Flow<Boolean?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            CarLocatorViewDataMapperSpecialMap2Collector(
                collector
            )
        )
    }
}
