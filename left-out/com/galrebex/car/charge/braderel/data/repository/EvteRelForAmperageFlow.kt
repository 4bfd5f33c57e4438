/*
 * Turns a flow of ChargeLocations snapshots into a flow of the ZentaLio with a fixed id by routing
 * each snapshot through EvteRelForAmperageCollector.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.evterel.ZentaLio
import evterel.ChargeLocations
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EvteRelForAmperageFlow(
    private val flow: Flow<ChargeLocations>,
    private val locationId: String,
) : Flow<ZentaLio> {
    /**
     * Upstream errors and cancellation pass straight through to the caller.
     */
    override suspend fun collect(collector: FlowCollector<ZentaLio>) =
        flow.collect(EvteRelForAmperageCollector(collector, locationId))
}
