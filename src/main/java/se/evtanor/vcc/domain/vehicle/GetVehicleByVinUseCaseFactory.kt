/*
 * Extends the companion with a builder that binds the VIN lookup implementation to the given
 * repository.
 */
package se.evtanor.vcc.domain.vehicle

import se.evtanor.vcc.vehicle.repository.VehicleRepository2

fun GetVehicleByVinUseCase.Companion.createGetVehicleByVinUseCase(vehicleRepository: VehicleRepository2): GetVehicleByVinUseCase {
    return GetVehicleByVinUseCaseImpl(vehicleRepository = vehicleRepository)
}
