/*
 * Extends the interface's companion with a builder that binds the implementation to the given
 * vehicle, which may be null, and returns it as the interface.
 */
package se.evtanor.vcc.domain.tspchargetimer.usecase

import vehicle.info.VehicleService

fun GetIsNewChargingLocationsServiceRunningUseCase.Companion.createGetIsNewChargingLocationsServiceRunningUseCase(
    selectedVehicle: VehicleService?,
): GetIsNewChargingLocationsServiceRunningUseCase {
    return GetIsNewChargingLocationsServiceRunningUseCaseImpl(selectedVehicle = selectedVehicle)
}
