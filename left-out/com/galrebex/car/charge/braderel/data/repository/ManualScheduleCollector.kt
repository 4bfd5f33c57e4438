package com.galrebex.car.charge.braderel.data.repository

import evterel.ChargeLocations
import app.evterel.DranoVo as DranoVo2
import app.evterel.Schedule2
import chargemapping.getTimersForLocation
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the timer schedule of the given location; values without one are skipped. */
class ManualScheduleCollector<T>(
    private val downstream: FlowCollector<Schedule2<DranoVo2>>,
    private val locationId: String,
) : FlowCollector<T> {
    /**
     * The cast requires ChargeLocations; a null result from getTimersForLocation is skipped, so
     * downstream sees only non-null schedules.
     */
    override suspend fun emit(value: T) {
        (value as ChargeLocations).getTimersForLocation(locationId)?.let { downstream.emit(it) }
    }
}
