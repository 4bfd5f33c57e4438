/*
 * Gives the departure-time schedule of one location: collecting it runs the source status flow
 * through SmartScheduleCollector, which emits only when a status holds a schedule for locationId.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.evterel.ChargeLocationsStatus
import app.evterel.DepartureTime
import app.evterel.Schedule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SmartScheduleFlow(
    private val source: Flow<ChargeLocationsStatus>,
    private val locationId: String,
) : Flow<Schedule<DepartureTime>> {
    override suspend fun collect(collector: FlowCollector<Schedule<DepartureTime>>) {
        source.collect(
            SmartScheduleCollector(
                collector = collector,
                locationId = locationId,
            ),
        )
    }
}
