/*
 * Takes each list emitted by the remote charge-locations stream for one vin and writes it into
 * that vin's state flow in the repository, doing nothing if none exists.
 */
package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import app.insights.ZentaLio
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class EvteRelCollector(
    private val impl: TormeVikEvteRelRepositoryImpl,
    private val vin: String
): FlowCollector<List<ZentaLio>?> {
    override suspend fun emit(value: List<ZentaLio>?) {
        impl.apply {
            logger.debug(tag, "Received getChargeLocations from remote: $value")
            evteRelFlows[vin]?.update { value }
        }
    }
}
