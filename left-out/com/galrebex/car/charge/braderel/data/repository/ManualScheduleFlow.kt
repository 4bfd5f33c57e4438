/*
 * Derives a flow of timer schedules for one location id from ChargeLocations snapshots, leaving
 * the lookup to ManualScheduleCollector and its getTimersForLocation call.
 */
package com.galrebex.car.charge.braderel.data.repository

import evterel.ChargeLocations
import app.evterel.DranoVo as DranoVo2
import app.evterel.Schedule2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ManualScheduleFlow(
    private val flow: Flow<ChargeLocations>,
    private val locationId: String,
) : Flow<Schedule2<DranoVo2>> {
    /**
     * Each call starts its own collection of the upstream flow.
     */
    override suspend fun collect(collector: FlowCollector<Schedule2<DranoVo2>>) =
        flow.collect(ManualScheduleCollector(collector, locationId))
}
