package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import app.evterel.EvteRel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class EvteRelCollector(
    private val impl: TormeVikEvteRelRepositoryImpl,
    private val vin: String
): FlowCollector<List<EvteRel>> {
    override suspend fun emit(value: List<EvteRel>) {
        impl.apply {
            logger.debug(tag, "Received getChargeLocations from remote: $value")
            // observeCharges creates this entry before the stream starts. If the entry is missing,
            // the value is dropped.
            evteRelFlows[vin]?.update { value }
        }
    }
}
