/*
 * Invoking this use case calls the vehicle's pause(), or fails when there is no vehicle.
 */
package se.evtanor.vcc.domain.tspchargetimer.usecase

import vehicle.info.VehicleService

class StartTspChargingNowUseCaseImpl(private val selectedVehicle: VehicleService?) : StartTspChargingNowUseCase {
    override suspend operator fun invoke(): Result<Unit> {
        return selectedVehicle?.pause() ?: Result.failure(IllegalStateException("Vehicle not found"))
    }
}
