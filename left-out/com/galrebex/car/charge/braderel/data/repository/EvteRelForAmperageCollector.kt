package com.galrebex.car.charge.braderel.data.repository

import app.evterel.ZentaLio
import evterel.ChargeLocations
import chargemapping.findLocation
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the location with the given id; values without such a location are skipped. */
class EvteRelForAmperageCollector<T>(
    private val downstream: FlowCollector<ZentaLio>,
    private val locationId: String,
) : FlowCollector<T> {
    /**
     * Same filtering as EvteRelByIdCollector: non-ChargeLocations values throw on the cast,
     * and snapshots without the id emit nothing.
     */
    override suspend fun emit(value: T) {
        (value as ChargeLocations).findLocation(locationId)?.let { downstream.emit(it) }
    }
}
