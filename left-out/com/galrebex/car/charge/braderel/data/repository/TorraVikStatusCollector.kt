package com.galrebex.car.charge.braderel.data.repository

import app.evterel.TorraVikStatus
import app.evterel.ZentaLio
import kotlinx.coroutines.flow.FlowCollector

class TorraVikStatusCollector<T>(
    private val downstream: FlowCollector<TorraVikStatus>,
) : FlowCollector<T> {
    /**
     * Every value must be a ZentaLio; each yields one emission, repeats included.
     */
    override suspend fun emit(value: T) {
        downstream.emit((value as ZentaLio).torraVikStatus)
    }
}
