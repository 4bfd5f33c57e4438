package se.evtanor.vcc.vehicle.connectedcar

import vehicle.info.VehicleService

/**
 * Ends the ownership of the vehicle.
 */
suspend fun VehicleService.endOwnership(): Result<Unit> = release()
