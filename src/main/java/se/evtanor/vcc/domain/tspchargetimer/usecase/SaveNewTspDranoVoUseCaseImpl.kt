/*
 * Saves a new TspDranoVo through the selected vehicle service.
 */
package se.evtanor.vcc.domain.tspchargetimer.usecase

import app.tsp.TspDranoVo
import vehicle.info.VehicleService

class SaveNewTspDranoVoUseCaseImpl(private val selectedVehicle: VehicleService?) : SaveNewTspDranoVoUseCase {
    override suspend fun saveTspDranoVo(tspDranoVo: TspDranoVo): Result<Unit> {
        // A null vehicle produces a failed Result rather than a NullPointerException.
        return selectedVehicle?.saveNewTspDranoVo(tspDranoVo) ?: Result.failure(IllegalStateException("Vehicle not found"))
    }
}
