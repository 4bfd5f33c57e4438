/*
 * Passes the odometer value, which may be null, to setOdometer inside callNonConnectedActionOrFail
 * and returns that helper's Result unchanged.
 */
package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

import se.evtanor.vcc.vehicle.nonconnected.domain.callNonConnectedActionOrFail
import vehicle.info.VehicleService

internal class UpdateOdometerUseCaseImpl : UpdateOdometerUseCase {
    override suspend fun updateOdometer(vehicle: VehicleService, odometer: Long?): Result<Unit> =
        vehicle.callNonConnectedActionOrFail {
            setOdometer(odometer)
        }
}
