package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

import app.vehicle.connection.isNonConnected
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

internal class CheckNonConnectedVehicleUseCaseImpl(
    private val vehicleRepository: VehicleRepository2
) : CheckNonConnectedVehicleUseCase {

    /**
     * Succeeds with false when no non-connected vehicle matches the VIN or the user neither
     * owns nor is linked to the match; a failed fetch is returned as a failure.
     */
    override suspend operator fun invoke(vin: String): Result<Boolean> =
        vehicleRepository.fetchConnectedVehicles()
        .mapCatching { connectedVehicles ->
            connectedVehicles.firstOrNull{ it.vehicleId.equals(vin) && it.isNonConnected() }
        }.mapCatching { vehicle ->
            vehicle != null &&
            (vehicle.vehicleInfo.userIsOwner || vehicle.vehicleInfo.userIsLinked)
        }

}
