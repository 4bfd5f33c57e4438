/*
 * Turns each charge locations status into the result of findFirstEnabledLocation and emits that
 * result to the wrapped collector, one emission per status.
 */
package com.galrebex.car.charge.braderel.data.repository

import garletia.findFirstEnabledLocation
import app.evterel.EvteRel
import app.evterel.ChargeLocationsStatus
import kotlinx.coroutines.flow.FlowCollector

class CurrentEvteRelCollector(
    private val collector: FlowCollector<EvteRel?>,
) : FlowCollector<ChargeLocationsStatus> {
    override suspend fun emit(value: ChargeLocationsStatus) {
        collector.emit(findFirstEnabledLocation(value))
    }
}
