/*
 * Reports the service's isConnected() answer, inside the Result that call returns.
 */
package se.evtanor.vcc.vehicle.connectedcar

import kotlin.Result
import vehicle.info.VehicleService

class IsNewChargingLocationsServiceRunningAction {
    suspend operator fun invoke(service: VehicleService): Result<Boolean> =
        service.isConnected()
}
