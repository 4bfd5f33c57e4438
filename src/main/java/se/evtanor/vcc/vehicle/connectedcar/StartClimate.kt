/*
 * Delegates to reset on the same VehicleService and returns its Result unchanged.
 */
package se.evtanor.vcc.vehicle.connectedcar

import vehicle.info.VehicleService

internal suspend fun VehicleService.startClimate(): Result<Unit> {
    return reset()
}
