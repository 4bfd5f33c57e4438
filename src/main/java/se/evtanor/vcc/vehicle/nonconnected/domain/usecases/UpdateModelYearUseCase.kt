package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

import vehicle.info.VehicleService

/**
 * Interact with this use case to update the model year an existing vehicle.
 */
sealed interface UpdateModelYearUseCase {
    suspend fun updateModelYear(vehicle: VehicleService, modelYear: Int?): Result<Unit>
}
