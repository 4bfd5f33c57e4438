/*
 * Forwards the vehicle's climate status flow into a caller's collector;
 * ClimateVocmoRepository.climateStatus runs it inside transformLatest and then drops repeated
 * values.
 */
package se.evtanor.vcc.vehicle.connectedcar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import com.galrebex.vocmosdk.business.solveza.model.SolvezaStatus

internal class ClimateStatusFlatMapLatest(
    private val vehicle: C3FirstLegacyAsyncVehicle,
) {
    /**
     * Suspends until the forwarded flow completes, because emitAll collects that flow to its end
     * in the calling coroutine.
     */
    suspend fun invoke(
        flowCollector: FlowCollector<SolvezaStatus?>,
        unit: Unit,
    ) {
        val clim = vehicle.runApiCall<Flow<SolvezaStatus?>?> { service ->
            service.climateStatus()
        }
        // Emits one null instead of completing empty when no SolvezaRepository2 service answers.
        flowCollector.emitAll(clim ?: flowOf(null))
    }
}
