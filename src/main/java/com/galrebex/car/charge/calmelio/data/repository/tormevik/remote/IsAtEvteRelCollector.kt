/*
 * Writes each string emitted by the remote default-location stream into the repository's status
 * flow for one vin; if no flow exists for that vin, the value is dropped.
 */
package com.galrebex.car.charge.calmelio.data.repository.tormevik.remote

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class IsAtEvteRelCollector(
    private val impl: TormeVikEvteRelRepositoryImpl,
    private val vin: String
): FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        impl.apply {
            logger.debug(tag, "Received IsAtEvteRel from remote: $value")
            vehicleStatusFlows[vin]?.update { value }
        }
    }
}
