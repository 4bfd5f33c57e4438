/*
 * Passes the model year, which may be null, to setModelYear inside callNonConnectedActionOrFail
 * and returns that helper's Result unchanged.
 */
package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

import se.evtanor.vcc.vehicle.nonconnected.domain.callNonConnectedActionOrFail
import vehicle.info.VehicleService

internal class UpdateModelYearUseCaseImpl : UpdateModelYearUseCase {
    override suspend fun updateModelYear(vehicle: VehicleService, modelYear: Int?): Result<Unit> =
        vehicle.callNonConnectedActionOrFail {
            setModelYear(modelYear)
        }
}
