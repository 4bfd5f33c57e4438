/*
 * Extends the interface's companion so that callers can write
 * GetIsAcceptedChargingLocationsServiceRunningUseCase.createGetIsAcceptedChargingLocationsServiceRunningUseCase(vehicle)
 * to get the implementation bound to a vehicle that may be null.
 */
package se.evtanor.vcc.domain.tspchargetimer.usecase

import vehicle.info.VehicleService

fun GetIsAcceptedChargingLocationsServiceRunningUseCase.Companion.createGetIsAcceptedChargingLocationsServiceRunningUseCase(
    selectedVehicle: VehicleService?,
): GetIsAcceptedChargingLocationsServiceRunningUseCase {
    return GetIsAcceptedChargingLocationsServiceRunningUseCaseImpl(selectedVehicle = selectedVehicle)
}
