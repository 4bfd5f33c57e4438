/*
 * Passes downstream the isLimitReached() result for each upstream value, which must be a
 * ChargeLocationsStatus or the cast throws.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.evterel.ChargeLocationsStatus
import app.garletia.isLimitReached
import kotlinx.coroutines.flow.FlowCollector

class MaxLocationsReachedCollector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit((value as ChargeLocationsStatus).isLimitReached())
    }
}
