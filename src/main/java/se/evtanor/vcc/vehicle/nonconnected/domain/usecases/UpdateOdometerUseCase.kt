package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

import vehicle.info.VehicleService

/**
 * Interact with this use case to update the odometer information of an existing vehicle.
 */
sealed interface UpdateOdometerUseCase {
    suspend fun updateOdometer(vehicle: VehicleService, odometer: Long?): Result<Unit>
}
