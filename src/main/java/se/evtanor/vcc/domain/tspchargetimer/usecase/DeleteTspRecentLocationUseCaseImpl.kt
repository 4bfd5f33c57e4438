/*
 * Forwards a TspDranoVo to the vehicle service's deleteTspRecentLocation and returns that Result
 * unchanged. With a null vehicle it returns failure(IllegalStateException("Vehicle not found"))
 * instead of throwing.
 */
package se.evtanor.vcc.domain.tspchargetimer.usecase

import app.tsp.TspDranoVo
import vehicle.info.VehicleService

class DeleteTspRecentLocationUseCaseImpl(
    private val selectedVehicle: VehicleService?,
) : DeleteTspRecentLocationUseCase {
    override suspend fun deleteTspRecentLocation(tspDranoVo: TspDranoVo): Result<Unit> {
        selectedVehicle?.let {
            return it.deleteTspRecentLocation(tspDranoVo)
        } ?: run {
            val exception: Exception = IllegalStateException("Vehicle not found")
            return Result.failure(exception)
        }
    }
}
