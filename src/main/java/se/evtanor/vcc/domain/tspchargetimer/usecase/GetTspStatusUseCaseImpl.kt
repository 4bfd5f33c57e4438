/*
 * Syncs the selected vehicle service, or fails with IllegalStateException when there is no
 * vehicle.
 */
package se.evtanor.vcc.domain.tspchargetimer.usecase

import vehicle.info.VehicleService

class GetTspStatusUseCaseImpl(private val selectedVehicle: VehicleService?) : GetTspStatusUseCase {
    override suspend operator fun invoke(): Result<Unit> {
        return selectedVehicle?.sync() ?: Result.failure(IllegalStateException("Vehicle not found"))
    }
}
