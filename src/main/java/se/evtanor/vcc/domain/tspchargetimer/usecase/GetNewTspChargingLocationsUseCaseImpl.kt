/*
 * Fetches charge timers as a list of TspDranoVo from the selected vehicle service.
 */
package se.evtanor.vcc.domain.tspchargetimer.usecase

import app.tsp.TspDranoVo
import vehicle.info.VehicleService

class GetNewTspChargingLocationsUseCaseImpl(private val selectedVehicle: VehicleService?) : GetNewTspChargingLocationsUseCase {
    override suspend operator fun invoke(): Result<List<TspDranoVo>> {
        // With no vehicle, the elvis returns a failed Result instead of throwing.
        return selectedVehicle?.getChargeTimers() ?: Result.failure(IllegalStateException("Vehicle not found"))
    }
}
