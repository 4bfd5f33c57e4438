/*
 * Extends the companion with a builder that turns the repository's vehicles into their vehicle
 * managers on every call.
 */
package se.evtanor.vcc.domain.vehicle

import se.evtanor.vcc.vehicle.repository.VehicleRepository2

fun GetTspVehiclesUseCase.Companion.createGetTspVehiclesUseCase(
    vehicleRepository: VehicleRepository2
): GetTspVehiclesUseCase {
    // mapNotNull drops vehicles without a vehicleManager, so the list can be shorter than
    // getVehicles() or empty.
    return GetTspVehiclesUseCase {
        vehicleRepository
            .getVehicles()
            .mapNotNull { coreService ->
                coreService.vehicleManager
            }
    }
}
