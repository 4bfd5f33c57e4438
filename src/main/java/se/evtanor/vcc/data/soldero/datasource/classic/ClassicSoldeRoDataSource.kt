/*
 * Connects remote engine start commands and status to the vehicle repository by finding the
 * vehicle whose vin matches in the repository's list flow. Each command waits up to ten seconds
 * for that vehicle, calls an operation on it, and turns any failed result into a
 * SoldeRoDomainException with CLASSIC_INVOCATION_ERROR. Status follows the vehicle's settings and
 * maps each state through the mapper.
 */
package se.evtanor.vcc.data.soldero.datasource.classic

import com.galrebex.car.soldero.data.datasource.SoldeRoDataSource
import com.galrebex.car.soldero.domain.entity.ErsErrorType
import com.galrebex.car.soldero.domain.exception.SoldeRoDomainException
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withTimeout
import app.remotestart.SoldeRoStatus
import se.evtanor.vcc.common.model.models.ERSModel
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import vehicle.info.VehicleService
import kotlin.time.Duration.Companion.seconds

internal class ClassicSoldeRoDataSource(
    private val vehicleRepository: VehicleRepository2,
    private val mapper: ClassicSoldeRoMapper,
    private val settings: Settings
) : SoldeRoDataSource {

    override suspend fun startEngine(vin: Vin, durationInMinutes: Int) {
        // The duration is written before the vehicle lookup, so it is set even if the lookup times
        // out or the call fails.
        setDuration(durationInMinutes)
        val result = getVehicle(vin).load()

        // The underlying exception is discarded and only the domain error type is reported.
        if (result.exceptionOrNull() != null) {
            throw SoldeRoDomainException(
                ErsErrorType.CLASSIC_INVOCATION_ERROR
            )
        }
    }

    override fun observeRemoteStatus(vin: Vin): Flow<SoldeRoStatus> {
        // Each new settings value cancels the previous state stream, and vehicles without settings
        // are skipped.
        return getClassicRepositoryFlow(vin = vin)
            .flatMapLatest { it.observeState() }
            .map { mapper.map(it) }
    }

    override suspend fun stopEngine(vin: Vin) {
        val result = getVehicle(vin).start()

        if (result.exceptionOrNull() != null) {
            throw SoldeRoDomainException(
                ErsErrorType.CLASSIC_INVOCATION_ERROR
            )
        }
    }

    private fun getClassicRepositoryFlow(vin: Vin) = getVehicleFlow(vin)
        .mapNotNull { vehicle ->
            vehicle.settings
        }

    private suspend fun getVehicle(vin: Vin): VehicleService =
        withTimeout(10.seconds) {
            // If no matching vehicle arrives within 10 seconds, withTimeout throws its own timeout
            // exception rather than SoldeRoDomainException.
            getVehicleFlow(vin).first()
        }

    private fun getVehicleFlow(vin: Vin) = vehicleRepository
        .vehicleListStateFlow()
        .mapNotNull { vehicles ->
            vehicles.firstOrNull { it.vin == vin }
        }

    private fun setDuration(durationInMin: Int) {
        val ersModel = ERSModel(settings)
        ersModel.duration = durationInMin
    }
}
