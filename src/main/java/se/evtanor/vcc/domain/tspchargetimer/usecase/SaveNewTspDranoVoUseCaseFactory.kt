/*
 * Extends the companion with a builder that binds the save implementation to a vehicle that may be
 * null, returned as the interface.
 */
package se.evtanor.vcc.domain.tspchargetimer.usecase

import vehicle.info.VehicleService

fun SaveNewTspDranoVoUseCase.Companion.createSaveNewTspDranoVoUseCase(
    selectedVehicle: VehicleService?,
): SaveNewTspDranoVoUseCase {
    return SaveNewTspDranoVoUseCaseImpl(selectedVehicle = selectedVehicle)
}
