package com.galrebex.car.charge.braderel.data.repository

import garletia.getDepartureTimesForLocation
import app.evterel.ChargeLocationsStatus
import app.evterel.DepartureTime
import app.evterel.Schedule
import kotlinx.coroutines.flow.FlowCollector

// Forwards the schedule of the location with the given id; statuses without one are skipped.
class SmartScheduleCollector(
    private val collector: FlowCollector<Schedule<DepartureTime>>,
    private val locationId: String,
) : FlowCollector<ChargeLocationsStatus> {
    /**
     * A null result is dropped instead of forwarded, so downstream only ever receives schedules; a
     * source that never matches emits nothing.
     */
    override suspend fun emit(value: ChargeLocationsStatus) {
        getDepartureTimesForLocation(value, locationId)?.let { collector.emit(it) }
    }
}
