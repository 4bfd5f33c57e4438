/*
 * Projects a ZentaLio flow onto its torraVikStatus field by wrapping the downstream collector in
 * TorraVikStatusCollector on every collect.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.evterel.TorraVikStatus
import app.evterel.ZentaLio
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TorraVikStatusFlow(
    private val flow: Flow<ZentaLio>,
) : Flow<TorraVikStatus> {
    override suspend fun collect(collector: FlowCollector<TorraVikStatus>) =
        flow.collect(TorraVikStatusCollector(collector))
}
