/*
 * Returns a ComponentBinder whose execute rejects a missing vin or vehicleId with
 * noVehicleVinThrowable and otherwise passes the repository's flag result straight through.
 */
package se.evtanor.vcc.servicebooking.usecase

import se.evtanor.vcc.servicebooking.datamanager.VehicleFlagsRepository
import se.evtanor.vcc.servicebooking.domain.model.noVehicleVinThrowable

public fun ComponentBinder.VehicleFlagsUseCaseBuilder.build(
    vehicleFlagsRepository: VehicleFlagsRepository,
): ComponentBinder =
    object : ComponentBinder {
        override suspend fun execute(vin: String?, vehicleId: String?): Result<Boolean> =
            if (vin == null || vehicleId == null) {
                Result.failure(noVehicleVinThrowable)
            } else {
                vehicleFlagsRepository.fetchFlags(vin, vehicleId)
            }
    }
