package se.evtanor.vcc.domain.tspchargetimer.usecase

import vehicle.info.VehicleService

class GetIsAcceptedChargingLocationsServiceRunningUseCaseImpl(
    private val selectedVehicle: VehicleService?,
) : GetIsAcceptedChargingLocationsServiceRunningUseCase {
    /**
     * Without a vehicle this returns failure(IllegalStateException); otherwise it returns the
     * isEnabled Result unchanged.
     */
    override suspend fun invoke(): Result<Boolean> {
        selectedVehicle?.let {
            return it.isEnabled()
        } ?: run {
            val exception: Exception = IllegalStateException("Vehicle not found")
            return Result.failure(exception)
        }
    }
}
