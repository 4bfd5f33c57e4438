/*
 * Answers whether the new charging locations service runs by returning the vehicle's isConnected()
 * Result as is. A missing vehicle yields a failed Result holding IllegalStateException.
 */
package se.evtanor.vcc.domain.tspchargetimer.usecase

import vehicle.info.VehicleService

class GetIsNewChargingLocationsServiceRunningUseCaseImpl(
    private val selectedVehicle: VehicleService?,
) : GetIsNewChargingLocationsServiceRunningUseCase {
    override suspend fun invoke(): Result<Boolean> {
        selectedVehicle?.let {
            return it.isConnected()
        } ?: run {
            val exception: Exception = IllegalStateException("Vehicle not found")
            return Result.failure(exception)
        }
    }
}
