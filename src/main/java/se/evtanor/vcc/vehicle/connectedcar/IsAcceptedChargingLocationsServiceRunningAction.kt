package se.evtanor.vcc.vehicle.connectedcar

import kotlin.Result
import vehicle.info.VehicleService

class IsAcceptedChargingLocationsServiceRunningAction {
    /**
     * The Boolean comes straight from service.isEnabled(), inside its Result.
     */
    suspend operator fun invoke(service: VehicleService): Result<Boolean> =
        service.isEnabled()
}
