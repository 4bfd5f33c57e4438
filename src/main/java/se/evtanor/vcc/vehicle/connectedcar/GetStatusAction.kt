/*
 * Delegates to the given service's sync(), returning its Result as is.
 */
package se.evtanor.vcc.vehicle.connectedcar

import kotlin.Result
import vehicle.info.VehicleService

class GetStatusAction {
    suspend operator fun invoke(service: VehicleService): Result<Unit> =
        service.sync()
}
