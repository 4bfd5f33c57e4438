package com.galrebex.car.charge.braderel.data.repository

import app.evterel.ZentaLio
import kotlinx.coroutines.flow.FlowCollector

class SmartScheduleEnabledCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val repository: EvteRelRepositoryImpl,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException for any value that is not a ZentaLio.
        collector.emit(repository.checkSmartScheduleEnabled(value as ZentaLio))
    }
}
