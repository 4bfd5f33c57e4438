/*
 * Looks up a vehicle by VIN through the repository and accepts it only if it is paired. A failure
 * from the repository is passed through unchanged.
 */
package se.evtanor.vcc.domain.vehicle

import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import vehicle.info.VehicleService

internal class GetVehicleByVinUseCaseImpl(
    private val vehicleRepository: VehicleRepository2,
) : GetVehicleByVinUseCase {
    override suspend fun invoke(vin: String): Result<VehicleService> {
        return vehicleRepository.getVehicle(vin).mapCatching { vehicle ->
            if (vehicle.vehicleSummary?.deviceManagement?.isPaired == true) {
                vehicle
            } else {
                throw VehicleNotPaired
            }
        }
    }
}
