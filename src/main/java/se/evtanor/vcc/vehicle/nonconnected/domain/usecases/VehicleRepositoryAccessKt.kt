/*
 * Factory that wraps the given repository and returns the implementation only as its interface.
 */
package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

import se.evtanor.vcc.vehicle.repository.VehicleRepository2

fun createVehicleRepositoryAccess(vehicleRepository: VehicleRepository2): VehicleRepositoryAccess {
    return VehicleRepositoryAccessImpl(vehicleRepository)
}
