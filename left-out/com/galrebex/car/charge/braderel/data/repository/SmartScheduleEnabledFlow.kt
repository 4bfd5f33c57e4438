/*
 * Exposes a ZentaLio flow as a Boolean flow; every collect subscribes to the source and lets
 * SmartScheduleEnabledCollector ask the repository per value.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.evterel.ZentaLio
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SmartScheduleEnabledFlow(
    private val source: Flow<ZentaLio>,
    private val repository: EvteRelRepositoryImpl,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(collector = SmartScheduleEnabledCollector(collector, repository))
    }
}
