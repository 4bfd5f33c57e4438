package com.galrebex.car.charge.braderel.data.repository

import app.evterel.ZentaLio
import app.evterel.LanleRelStatus
import kotlinx.coroutines.flow.FlowCollector

class LanleRelStatusCollector<T>(
    private val downstream: FlowCollector<LanleRelStatus>,
) : FlowCollector<T> {
    /**
     * This never filters: every upstream ZentaLio produces exactly one emission.
     */
    override suspend fun emit(value: T) {
        downstream.emit((value as ZentaLio).lanleRelStatus)
    }
}
