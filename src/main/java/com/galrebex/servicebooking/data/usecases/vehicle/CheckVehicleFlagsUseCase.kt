/*
 * Builds an EligibilityChecker that asks VehicleFlagsRepository about a VIN and market, and fails
 * with NoVehicleVinThrowable when either one is missing.
 */
package com.galrebex.servicebooking.data.usecases.vehicle

import app.common.functional.EligibilityChecker
import com.galrebex.servicebooking.data.repository.VehicleFlagsRepository
import com.galrebex.servicebooking.domain.errors.NoVehicleVinThrowable

internal fun EligibilityChecker.Companion.buildVehicleFlagsUseCase(
    vehicleFlagsRepository: VehicleFlagsRepository,
) = object : EligibilityChecker {
    override suspend fun invoke(vin: String?, market: String?): Result<Boolean> {
        // A null in either argument fails before the repository is called, while empty strings are
        // still passed through.
        return if(vin == null || market == null) {
            Result.failure(NoVehicleVinThrowable())
        } else {
            vehicleFlagsRepository.isEligible(vin, market)
        }
    }
}
