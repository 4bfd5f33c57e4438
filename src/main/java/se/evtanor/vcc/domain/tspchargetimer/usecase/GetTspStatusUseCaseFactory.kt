/*
 * Extends the companion with a builder that binds the status implementation to a vehicle that may
 * be null.
 */
package se.evtanor.vcc.domain.tspchargetimer.usecase

import vehicle.info.VehicleService

fun GetTspStatusUseCase.Companion.createGetTspStatusUseCase(selectedVehicle: VehicleService?): GetTspStatusUseCase {
    return GetTspStatusUseCaseImpl(selectedVehicle = selectedVehicle)
}
