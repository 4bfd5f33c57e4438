/*
 * Adapts the remote-start service of a vehicle, found by VIN in the repository's vehicle list, to
 * the SoldeRo data source. Start and stop look up that service, call it, and turn a failure result
 * into a thrown domain exception through the error mapper. Status observation follows whichever
 * service the list currently gives for the VIN and maps each remote status. It then may rewrite an
 * unknown result using a flag that it fetches from the service again for each emission.
 */
package se.evtanor.vcc.data.soldero.datasource.vocmo

import com.galrebex.car.soldero.data.datasource.SoldeRoDataSource
import com.galrebex.car.soldero.data.model.ErsStartResultType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.vocmosdk.api.common.VocmoResult
import app.remotestart.SoldeRoStatus
import remotestart.SoldeRoService
import remotestart.engine.SoldeRoErrorMapper
import remotestart.engine.StartResultMapper
import se.evtanor.vcc.vehicle.connectedcar.C3FirstLegacyAsyncVehicle
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class VocmoSoldeRoDataSourceImpl(
    private val vehicleRepository: VehicleRepository2,
    private val remoteToDataSoldeRoStatusMapper: StartResultMapper,
    private val vocmoErsErrorToDomainExceptionMapper: SoldeRoErrorMapper,
) : SoldeRoDataSource {
    override suspend fun startEngine(vin: Vin, durationInMinutes: Int) {
        // A success returns Unit, so callers learn of problems only through exceptions, including
        // a timeout from the service lookup.
        when (val response = getVocmoRepository(vin).startEngineForDuration(durationInMinutes)) {
            is VocmoResult.Failure -> throw vocmoErsErrorToDomainExceptionMapper.map(response.error)
            is VocmoResult.Success -> Unit
        }
    }

    /**
     * flatMapLatest cancels the previous status flow whenever the vehicle list emits a new service
     * for this VIN.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeRemoteStatus(vin: Vin): Flow<SoldeRoStatus> =
        getVocmoRepositoryFlow(vin)
            .flatMapLatest { it.getStatusFlow() }
            .map { remoteToDataSoldeRoStatusMapper.map(it) }
            .map { status ->
                applyPluggedInStatusFor(
                    status,
                    getVocmoRepository(vin).isRemoteStartActive(),
                )
            }

    override suspend fun stopEngine(vin: Vin) {
        when (val response = getVocmoRepository(vin).stopEngine()) {
            is VocmoResult.Failure -> throw vocmoErsErrorToDomainExceptionMapper.map(response.error)
            is VocmoResult.Success -> Unit
        }
    }

    /**
     * This waits up to ten seconds for the first matching service. If none appears, withTimeout
     * throws TimeoutCancellationException, which every caller inherits.
     */
    private suspend fun getVocmoRepository(vin: Vin): SoldeRoService =
        withTimeout(10.seconds) {
            getVocmoRepositoryFlow(vin).first()
        }

    /**
     * mapNotNull drops lists that lack the VIN, so nothing is emitted for them. If a VIN appears
     * twice, firstOrNull picks the earlier entry.
     */
    private fun getVocmoRepositoryFlow(vin: Vin) =
        vehicleRepository
            .vehicleListStateFlow()
            .mapNotNull { list -> list.firstOrNull { vehicle -> vehicle.vin == vin } }
            .mapNotNull {
                // Vehicles that neither are nor wrap an SoldeRoService are filtered out
                // instead of failing.
                when (it) {
                    is SoldeRoService -> it
                    is C3FirstLegacyAsyncVehicle -> it.getSoldeRoService()
                    else -> null
                }
            }

    // An unknown start result while the vehicle is plugged in or charging is reported as a plugged-in cable.
    private fun applyPluggedInStatusFor(
        status: SoldeRoStatus,
        isVehiclePluggedInOrCharging: Boolean,
    ): SoldeRoStatus {
        if (status.resultType == ErsStartResultType.UNKNOWN_OTHER && isVehiclePluggedInOrCharging) {
            // For example, UNKNOWN_OTHER with the flag true becomes CABLE_PLUGGED_IN, and every
            // other field is copied unchanged.
            return status.copy(resultType = ErsStartResultType.CABLE_PLUGGED_IN)
        }
        return status
    }
}
