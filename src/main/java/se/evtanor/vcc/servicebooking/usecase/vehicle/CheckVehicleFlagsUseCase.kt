/*
 * Builds a vehicle-flag check that returns a failed Result when the VIN or the flag is missing,
 * and otherwise passes the question to the flags data manager.
 */
package se.evtanor.vcc.servicebooking.usecase.vehicle

import se.evtanor.vcc.servicebooking.datamanager.VehicleFlagsDataManager
import se.evtanor.vcc.servicebooking.domain.model.NoVehicleVinThrowable

fun CheckVehicleFlagUseCase.PropulsionTypeUseCaseBuilder.buildCheckVehicleFlagsUseCase(
    vehicleFlagsRepository: VehicleFlagsDataManager
): CheckVehicleFlagUseCase = object : CheckVehicleFlagUseCase {
    override suspend fun invoke(vin: String?, flag: String?): Result<Boolean> {
        // A null in either argument gives NoVehicleVinThrowable without calling the data manager.
        return if (vin == null || flag == null) {
            Result.failure(NoVehicleVinThrowable())
        } else {
            vehicleFlagsRepository.checkVehicleFlags(vin, flag)
        }
    }
}
