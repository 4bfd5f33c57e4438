/*
 * Reduces each ChargeProperties to its supportsChargeLocations flag and emits that boolean
 * downstream, one per value received, repeats included.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.evterel.ChargeProperties
import kotlinx.coroutines.flow.FlowCollector

class ChargeLocationsSupportedCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<ChargeProperties> {
    override suspend fun emit(value: ChargeProperties) {
        collector.emit(value.supportsChargeLocations)
    }
}
