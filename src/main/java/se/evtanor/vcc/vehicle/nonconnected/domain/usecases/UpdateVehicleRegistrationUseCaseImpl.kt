package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

import se.evtanor.vcc.vehicle.nonconnected.domain.callNonConnectedActionOrFail
import vehicle.info.VehicleService as Vehicle

internal class UpdateVehicleRegistrationUseCaseImpl : UpdateVehicleRegistrationUseCase {
    /**
     * The registration string is passed through unchanged; no trimming or validation happens here,
     * and the outcome is the Result that callNonConnectedActionOrFail returns.
     */
    override suspend fun invoke(
        vehicle: Vehicle,
        registration: String,
    ): Result<Unit> = vehicle.callNonConnectedActionOrFail { updateRegistration(registration) }
}
