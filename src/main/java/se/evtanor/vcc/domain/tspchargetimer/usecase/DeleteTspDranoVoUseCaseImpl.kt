/*
 * Deletes a TspDranoVo through the selected vehicle service and returns its Result as is, or a
 * failed Result holding IllegalStateException when no vehicle was supplied.
 */
package se.evtanor.vcc.domain.tspchargetimer.usecase

import app.tsp.TspDranoVo
import vehicle.info.VehicleService

class DeleteTspDranoVoUseCaseImpl(
    private val selectedVehicle: VehicleService?,
) : DeleteTspDranoVoUseCase {

    override suspend fun deleteTspDranoVo(tspDranoVo: TspDranoVo): Result<Unit> {
        selectedVehicle?.let {
            return it.deleteTspDranoVo(tspDranoVo)
        } ?: run {
            val exception: Exception = IllegalStateException("Vehicle not found")
            return Result.failure(exception)
        }
    }
}
