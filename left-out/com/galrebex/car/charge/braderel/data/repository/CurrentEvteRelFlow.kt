/*
 * Collecting this flow collects the source through a new CurrentEvteRelCollector; nothing runs
 * before collect, and each call collects the source again.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.evterel.EvteRel
import app.evterel.ChargeLocationsStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentEvteRelFlow(
    private val source: Flow<ChargeLocationsStatus>,
) : Flow<EvteRel?> {
    override suspend fun collect(collector: FlowCollector<EvteRel?>) {
        source.collect(CurrentEvteRelCollector(collector))
    }
}
