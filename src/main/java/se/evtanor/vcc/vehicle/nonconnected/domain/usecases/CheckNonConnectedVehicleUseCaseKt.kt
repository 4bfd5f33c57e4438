/*
 * Factory that builds the check implementation on the given repository and returns it only as the
 * interface.
 */
package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

import se.evtanor.vcc.vehicle.repository.VehicleRepository2

fun createCheckNonConnectedVehicleUseCase(vehicleRepository: VehicleRepository2): CheckNonConnectedVehicleUseCase {
    return CheckNonConnectedVehicleUseCaseImpl(vehicleRepository)
}
