/*
 * Forwards to the given service's prepare() and returns its Result unchanged.
 */
package se.evtanor.vcc.vehicle.connectedcar

import kotlin.Result
import vehicle.info.VehicleService

class FetchClimateStatusAction {
    suspend operator fun invoke(service: VehicleService): Result<Unit> =
        service.prepare()
}
