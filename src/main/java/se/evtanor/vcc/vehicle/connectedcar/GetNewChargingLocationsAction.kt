/*
 * Hands back the Result of getChargeTimers() on the service it is given, untouched.
 */
package se.evtanor.vcc.vehicle.connectedcar

import app.tsp.TspDranoVo
import kotlin.Result
import vehicle.info.VehicleService

class GetNewChargingLocationsAction {
    suspend operator fun invoke(service: VehicleService): Result<List<TspDranoVo>> =
        service.getChargeTimers()
}
