/*
 * Checks a nullable VehicleService for the NON_CONNECTED type, and a null receiver gives false.
 */
package app.vehicle.connection

import se.evtanor.vcc.vehicle.entities.VehicleType
import vehicle.info.VehicleService

fun VehicleService?.isNonConnected(): Boolean =
    this?.vehicleType == VehicleType.NON_CONNECTED
