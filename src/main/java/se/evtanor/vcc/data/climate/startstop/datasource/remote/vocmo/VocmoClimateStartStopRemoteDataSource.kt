/*
 * Links climate start, stop and status for one vehicle to a solveza repository found in the
 * vehicle list by VIN. Status reading follows the repository as the list changes and passes each
 * kept status through the status mapper. Start and stop first wait up to ten seconds for a
 * repository, then issue a single command. A failed command is turned into the mapped error and
 * thrown from the flow. Both command flows emit no values, so a caller sees success only as normal
 * completion.
 */
package se.evtanor.vcc.data.climate.startstop.datasource.remote.vocmo

import app.climate.api.SolvezaRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.error.ClimateError
import com.galrebex.vocmosdk.business.solveza.model.SolvezaStatus
import vin.data.VinDataSource
import climate.DirectStartStatus
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withTimeout
import app.climate.mapping.ClimateErrorMapper
import app.climate.mapping.SolvezaStatusMapper
import se.evtanor.vcc.vehicle.connectedcar.C3FirstLegacyAsyncVehicle
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import app.climate.state.ClimateDirectStartSettings as ClimateDirectStartSettings2
import climate.state.ClimateState

class VocmoClimateStartStopRemoteDataSource(
    private val vehicleRepository: VehicleRepository2,
    private val remoteToDataClimateStatusMapper: SolvezaStatusMapper,
    private val startStopErrorMapper: ClimateErrorMapper,
) : VinDataSource {

    override fun getClimateStatus(vin: Vin): Flow<ClimateState> =
        getVocmoRepositoryFlow(vin).flatMapLatest {
            // flatMapLatest cancels collection from the previous repository whenever the vehicle
            // list yields a new one, so statuses come only from the latest repository.
            it.solvezaStatus
        }
            .distinctUntilChanged()
            // Skip statuses that carry neither a running state nor a warning
            .filter {
                // For example, an UNSPECIFIED running status with a NO_WARNING notification is
                // dropped, while the same running status with any other specified notification is
                // kept.
                it.runningStatus != SolvezaStatus.RunningStatus.UNSPECIFIED ||
                    (
                        it.notificationType != SolvezaStatus.NotificationType.UNSPECIFIED &&
                            it.notificationType != SolvezaStatus.NotificationType.NO_WARNING
                        )
            }
            .map { remoteToDataClimateStatusMapper.map(it) }

    override fun startClimate(vin: Vin, settings: ClimateDirectStartSettings2): Flow<DirectStartStatus> = flow {
        // The command runs only when the flow is collected, and each new collection sends it
        // again.
        when (val result = getVocmoRepository(vin).startSolveza()) {
            is VocmoResult.Success -> Unit

            is VocmoResult.Failure<ClimateError> -> {
                throw startStopErrorMapper.map(result.error)
            }
        }
    }

    override fun stopClimate(vin: Vin): Flow<DirectStartStatus> = flow {
        when (val result = getVocmoRepository(vin).stopSolveza()) {
            is VocmoResult.Success -> Unit

            is VocmoResult.Failure<ClimateError> -> throw startStopErrorMapper.map(result.error)
        }
    }

    /**
     * If no repository appears within ten seconds, withTimeout throws a
     * TimeoutCancellationException, which ends the calling command flow.
     */
    private suspend fun getVocmoRepository(vin: Vin): SolvezaRepository = withTimeout(10.seconds) {
        getVocmoRepositoryFlow(vin).first()
    }

    /**
     * Emits nothing while the vehicle is missing or offers no solveza repository.
     */
    private fun getVocmoRepositoryFlow(vin: Vin): Flow<SolvezaRepository> =
        vehicleRepository.vehicleListStateFlow().mapNotNull { vehicles ->
            when (val vehicle = vehicles.firstOrNull { it.vin == vin }) {
                is SolvezaRepository -> vehicle
                is C3FirstLegacyAsyncVehicle -> vehicle.getSolvezaRepository()
                else -> null
            }
        }
}
