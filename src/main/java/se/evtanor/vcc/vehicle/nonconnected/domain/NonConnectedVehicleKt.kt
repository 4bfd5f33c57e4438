/*
 * Runs the action only when the VehicleService is a NonConnectedVehicle; otherwise it fails with
 * IllegalVehicleOperationException.
 */
package se.evtanor.vcc.vehicle.nonconnected.domain

import vehicle.info.VehicleService

suspend fun VehicleService.callNonConnectedActionOrFail(action: suspend NonConnectedVehicle.() -> Result<Unit>): Result<Unit> {
    if (this !is NonConnectedVehicle) return Result.failure(IllegalVehicleOperationException())
    return action(this)
}
