/*
 * Forwards every ChargeProperties value from the repository's properties use case for one vin into
 * a collector the caller supplies.
 */
package com.galrebex.car.charge.braderel.data.repository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import model.ChargeProperties

internal class GetChargePropertiesFlow(
    private val repository: ChargeLimitSettingRepositoryImpl,
    private val vin: String,
) {
    suspend operator fun invoke(collector: FlowCollector<ChargeProperties>) {
        // emitAll suspends until that upstream flow completes, so invoke returns only then.
        collector.emitAll(repository.getChargePropertiesUseCase(vin))
    }
}
