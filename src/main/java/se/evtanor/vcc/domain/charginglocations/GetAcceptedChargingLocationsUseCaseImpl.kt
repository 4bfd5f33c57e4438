/*
 * Fetches accepted charging locations through the repository's selected vehicle and always returns
 * a Result.
 */
package se.evtanor.vcc.domain.charginglocations

import app.device.ZentaLio
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

class GetAcceptedChargingLocationsUseCaseImpl(
    private val vehicleRepository: VehicleRepository2
): AcceptedChargingLocationsUseCase {
    override suspend operator fun invoke(): Result<List<ZentaLio>> {
        // When the chain gives null, the elvis returns a failure holding IllegalStateException;
        // otherwise the Result from getVehicles passes through unchanged.
        return vehicleRepository.getSelectedVehicle()?.getVehicles()
            ?: Result.failure(IllegalStateException("Vehicle not found"))
    }
}
