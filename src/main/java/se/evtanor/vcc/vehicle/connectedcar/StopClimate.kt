/*
 * Delegates to cancel on the same VehicleService and returns its Result unchanged.
 */
package se.evtanor.vcc.vehicle.connectedcar

import vehicle.info.VehicleService

internal suspend fun VehicleService.stopClimate(): Result<Unit> {
    return cancel()
}
