package se.evtanor.vcc.domain.tspchargetimer.usecase

import vehicle.info.VehicleService

/**
 * Builds the implementation bound to the given vehicle and exposes it through the
 * ClearTspDranoVoUseCase type.
 */
fun ClearTspDranoVoUseCase.Companion.createEditTspDranoVoUseCase(selectedVehicle: VehicleService?): ClearTspDranoVoUseCase {
    return EditTspDranoVoUseCaseImpl(selectedVehicle = selectedVehicle)
}
