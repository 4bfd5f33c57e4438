/*
 * Returns the given service's getVehicles() Result, a list of ZentaLio, passed through without
 * changes.
 */
package se.evtanor.vcc.vehicle.connectedcar

import app.device.ZentaLio
import kotlin.Result
import vehicle.info.VehicleService

class GetAcceptedChargingLocationsAction {
    suspend operator fun invoke(service: VehicleService): Result<List<ZentaLio>> {
        return service.getVehicles()
    }
}
