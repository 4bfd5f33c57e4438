package se.evtanor.vcc.domain.tspchargetimer.usecase

import app.tsp.TspDranoVo
import vehicle.info.VehicleService

internal class EditTspDranoVoUseCaseImpl(
    private val selectedVehicle: VehicleService?,
) : ClearTspDranoVoUseCase {

    /**
     * A null vehicle yields a failed Result rather than throwing. Otherwise editTspDranoVo's
     * Result is passed through untouched.
     */
    override suspend fun clearTspDranoVo(tspDranoVo: TspDranoVo): Result<Unit> {
        selectedVehicle?.let {
            return it.editTspDranoVo(tspDranoVo)
        } ?: run {
            val exception: Exception = IllegalStateException("Vehicle not found")
            return Result.failure(exception)
        }
    }
}
