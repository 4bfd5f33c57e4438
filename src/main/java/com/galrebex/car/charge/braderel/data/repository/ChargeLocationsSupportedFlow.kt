/*
 * Maps a ChargeProperties flow to supportsChargeLocations flags by collecting the source through
 * ChargeLocationsSupportedCollector each time this flow is collected.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.evterel.ChargeProperties
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChargeLocationsSupportedFlow(
    private val source: Flow<ChargeProperties>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ChargeLocationsSupportedCollector(collector))
    }
}
