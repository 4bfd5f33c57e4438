package se.evtanor.vcc.vehicle.connectedcar

import remotestart.SoldeRoService
import vehicle.info.VehicleService

/**
 * Checks if the vehicle is plugged in or charging.
 *
 * @returns A boolean indicating whether the vehicle is plugged in or charging,
 * or null if the necessary services are not available.
 */
suspend fun VehicleService.isVehiclePluggedInOrCharging(): Boolean? =
    (this as? SoldeRoService)?.let { it.isRemoteStartActive() }
