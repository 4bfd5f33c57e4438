/*
 * Suspending lookup of a vehicle service by VIN, with failures returned as Result.
 */
package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

import vehicle.info.VehicleService

interface GetNonConnectedVehicleUseCase {
    suspend operator fun invoke(vin: String): Result<VehicleService>
}
