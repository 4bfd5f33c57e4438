/*
 * Exposes a ChargeLocationsStatus flow as a Boolean flow: each collect subscribes to the source
 * and wraps the collector in MaxLocationsReachedCollector.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.evterel.ChargeLocationsStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MaxLocationsReachedFlow(
    private val source: Flow<ChargeLocationsStatus>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(collector = MaxLocationsReachedCollector(collector = collector))
    }
}
