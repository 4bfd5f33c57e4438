/*
 * Passes each location, null included, through repository.mapCurrentLocationBridge and emits the
 * resulting EvteRelState downstream, one state per location received.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.evterel.EvteRel
import app.evterel.EvteRelState
import kotlinx.coroutines.flow.FlowCollector

class CurrentLocationCollector(
    private val collector: FlowCollector<EvteRelState>,
    private val repository: EvteRelRepositoryImpl,
) : FlowCollector<EvteRel?> {
    override suspend fun emit(value: EvteRel?) {
        collector.emit(repository.mapCurrentLocationBridge(value))
    }
}
