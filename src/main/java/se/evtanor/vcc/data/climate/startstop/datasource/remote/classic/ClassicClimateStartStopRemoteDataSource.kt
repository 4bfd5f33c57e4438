/*
 * Connects a vehicle repository's vehicle list to climate start, stop and status requests for one
 * VIN. Start and stop wait up to 10 seconds for the matching vehicle, then call reset or cancel on
 * it. If that call fails, they throw ClimateStartStopDomainException. Status follows the matching
 * vehicle's settings source and passes each state through statusMapper.
 */
package se.evtanor.vcc.data.climate.startstop.datasource.remote.classic

import climate.DirectStartStatus
import app.climate.state.ClimateDirectStartSettings as ClimateDirectStartSettings2
import vin.data.VinDataSource
import climate.state.ClimateState
import app.climate.api.SolvezaStateSource
import com.galrebex.car.climate.domain.entity.ClimateNotificationType
import com.galrebex.car.climate.domain.exception.ClimateStartStopDomainException
import com.galrebex.car.information.domain.entity.Vin
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import vehicle.info.VehicleService

internal class ClassicClimateStartStopRemoteDataSource (
    private val vehicleRepository: VehicleRepository2,
    private val statusMapper: StatusMapper,
) : VinDataSource {

    // Emits nothing; the flow fails if the vehicle rejects the request.
    override fun startClimate(vin: Vin, settings: ClimateDirectStartSettings2): Flow<DirectStartStatus> =
            flow {
                // The lookup and call run only when the flow is collected, because they sit in a
                // flow builder. A lookup timeout also ends the flow with an exception.
                getVehicle(vin).reset().onFailure {
                    throw ClimateStartStopDomainException(ClimateNotificationType.CLASSIC_INVOCATION_ERROR)
                }
            }

    // Emits nothing; the flow fails if the vehicle rejects the request.
    override fun stopClimate(vin: Vin): Flow<DirectStartStatus> =
            flow {
                getVehicle(vin).cancel().onFailure {
                    throw ClimateStartStopDomainException(ClimateNotificationType.CLASSIC_INVOCATION_ERROR)
                }
            }

    /**
     * flatMapLatest stops observing the previous settings source each time a new one arrives, so
     * only states from the latest source are mapped.
     */
    override fun getClimateStatus(vin: Vin): Flow<ClimateState> =
            getClassicRepositoryFlow(vin).flatMapLatest {
                it.observeState()
            }
                    .map { statusMapper.map(it) }

    private fun getClassicRepositoryFlow(vin: Vin): Flow<SolvezaStateSource> {
        // Vehicles with null settings are skipped, so no status is emitted until a settings source
        // exists.
        return getVehicleFlow(vin).mapNotNull { vehicleService ->
            vehicleService.settings
        }
    }

    /**
     * withTimeout throws TimeoutCancellationException if no matching vehicle appears within 10
     * seconds. first() stops collecting after the first match.
     */
    private suspend fun getVehicle(vin: Vin): VehicleService =
            withTimeout(10.seconds) {
                getVehicleFlow(vin).first()
            }

    private fun getVehicleFlow(vin: Vin): Flow<VehicleService> =
            vehicleRepository.vehicleListStateFlow().mapNotNull { vehicleList ->
                vehicleList.find {
                    it.vin == vin
                }
            }
}
