/*
 * Declares a suspending lookup of a vehicle by VIN that succeeds or fails inside Result.
 */
package se.evtanor.vcc.domain.vehicle

import vehicle.info.VehicleService

interface GetVehicleByVinUseCase {
    suspend operator fun invoke(vin: String): Result<VehicleService>

    companion object
}
