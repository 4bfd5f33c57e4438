package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

import se.evtanor.vcc.vehicle.nonconnected.domain.runNonConnectedVehicle
import vehicle.info.VehicleService as Vehicle

internal class UpdateVehicleRegistrationUseCaseImpl : UpdateVehicleRegistrationUseCase {
    /**
     * The registration string is passed through unchanged; no trimming or validation happens here.
     */
    override suspend fun invoke(
        vehicle: Vehicle,
        registration: String,
    ): Result<Unit> = vehicle.runNonConnectedVehicle { updateRegistration(registration) }
}
