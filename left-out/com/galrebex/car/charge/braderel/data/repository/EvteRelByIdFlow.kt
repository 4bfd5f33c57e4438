/*
 * Narrows a stream of ChargeLocations snapshots to the location with one id by wrapping each
 * downstream collector in EvteRelByIdCollector.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.evterel.ZentaLio
import evterel.ChargeLocations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EvteRelByIdFlow(
    private val flow: Flow<ChargeLocations>,
    private val locationId: String,
) : Flow<ZentaLio> {
    /**
     * Each call starts its own collection of the upstream flow.
     */
    override suspend fun collect(collector: FlowCollector<ZentaLio>) =
        flow.collect(EvteRelByIdCollector(collector, locationId))
}
