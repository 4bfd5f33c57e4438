/*
 * Projects a ZentaLio flow onto its lanleRelStatus field by wrapping each downstream collector in
 * LanleRelStatusCollector.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.evterel.ZentaLio
import app.evterel.LanleRelStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LanleRelStatusFlow(
    private val flow: Flow<ZentaLio>,
) : Flow<LanleRelStatus> {
    /**
     * Repeated statuses are not deduplicated.
     */
    override suspend fun collect(collector: FlowCollector<LanleRelStatus>) =
        flow.collect(LanleRelStatusCollector(collector))
}
