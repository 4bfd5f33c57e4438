/*
 * Contract that takes vehicle creation attributes and reports only success or failure through
 * Result.
 */
package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

import brisavo.VehicleCreationAttributes

interface VehicleCreationUseCase {
    suspend fun execute(vehicleCreationAttributes: VehicleCreationAttributes): Result<Unit>
}
