/*
 * Finishes adding a non-connected vehicle from its stored creation attributes. The stored entry is
 * converted to vehicle data and passed to the data source's update. The vehicle list is then
 * fetched again, and the non-connected vehicle with the converted VIN is returned. A missing entry
 * or a null conversion yields VehicleAttributesNotFoundError instead.
 */
package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

import app.vehicle.connection.isNonConnected
import brisavo.toNonConnectedVehicleData
import se.evtanor.vcc.vehicle.nonconnected.domain.BrisaVoDataSource
import se.evtanor.vcc.vehicle.nonconnected.domain.VehicleAdditionError
import se.evtanor.vcc.vehicle.nonconnected.domain.VehicleAttributesNotFoundError
import se.evtanor.vcc.vehicle.nonconnected.domain.VehicleAttributesStore
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import se.evtanor.vcc.vehicle.repository.VehiclesSyncException
import vehicle.info.VehicleService

internal class CompleteVehicleCreationUseCaseImpl(
    private val brisaVoDataSource: BrisaVoDataSource,
    private val vehicleRepository: VehicleRepository2,
    private val vehicleCreationAttributesRepository: VehicleAttributesStore
) : GetNonConnectedVehicleUseCase {

    override suspend operator fun invoke(vin: String): Result<VehicleService> {
        return vehicleCreationAttributesRepository.getEntry()
            ?.toNonConnectedVehicleData()
            ?.let {
                brisaVoDataSource.updateVehicle(it)
                    .mapCatching {
                        // getOrThrow throws when the fetch fails, and the later first throws when
                        // no vehicle matches; mapCatching turns either into a failed Result.
                        vehicleRepository.fetchVehicles().getOrThrow()
                    }.mapCatching { fetchedVehicles ->
                        fetchedVehicles.first { vehicle ->
                            vehicle.vehicleId == it.vin && vehicle.isNonConnected()
                        }
                    }.onFailure { exception ->
                        return Result.failure(
                            if (exception is VehiclesSyncException) {
                                // onFailure is inline, so this return leaves invoke itself. A sync
                                // exception is wrapped in a new one that lists the original, and
                                // any other error is wrapped in VehicleAdditionError.
                                VehiclesSyncException(listOf(exception))
                            } else VehicleAdditionError(cause = exception)
                        )
                    }
            } ?: Result.failure(VehicleAttributesNotFoundError())
    }
}
