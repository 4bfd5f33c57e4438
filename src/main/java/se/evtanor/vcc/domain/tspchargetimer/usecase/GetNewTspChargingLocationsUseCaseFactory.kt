/*
 * Extends the interface's companion with a builder that binds the implementation to a vehicle that
 * may be null.
 */
package se.evtanor.vcc.domain.tspchargetimer.usecase

import vehicle.info.VehicleService

fun GetNewTspChargingLocationsUseCase.Companion.createGetNewTspChargingLocationsUseCase(
    selectedVehicle: VehicleService?,
): GetNewTspChargingLocationsUseCase {
    return GetNewTspChargingLocationsUseCaseImpl(selectedVehicle = selectedVehicle)
}
