package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

import vehicle.info.VehicleService

/**
 * Interact with this use case to update the market attribute of an existing vehicle.
 */
sealed interface UpdateMarketUseCase {
    suspend fun updateMarket(vehicle: VehicleService, market: String): Result<Unit>
}
