/*
 * Reads the accepted charge locations from the summary of the repository's selected vehicle.
 */
package se.evtanor.vcc.domain.charginglocations

import app.device.ZentaLio
import se.evtanor.vcc.vehicle.repository.VehicleRepository2

class ChargingLocationsUseCaseImpl(
    private val vehicleRepository: VehicleRepository2
): ChargingLocationsUseCase {
    override suspend operator fun invoke(): List<ZentaLio>? {
        // A null at any step (no selected vehicle, summary or charging data) returns null, not an
        // error.
        return vehicleRepository.getSelectedVehicle()?.vehicleSummary?.charging?.acceptedChargeLocations
    }
}
