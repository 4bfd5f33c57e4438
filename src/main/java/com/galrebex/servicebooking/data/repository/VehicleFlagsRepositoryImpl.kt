package com.galrebex.servicebooking.data.repository

import com.galrebex.servicebooking.data.api.source.VehicleFlagsApiSource
import com.galrebex.servicebooking.data.utils.Observability
import com.galrebex.servicebooking.domain.errors.NoVehicleVinThrowable

/**
 * Implementation of VehicleFlagsRepository that fetches data via API and maps it to domain model.
 *
 * @property vehicleFlagsApiSource The API source for vehicle flags data.
 */
internal class VehicleFlagsRepositoryImpl(
    private val vehicleFlagsApiSource: VehicleFlagsApiSource,
) : VehicleFlagsRepository {

    /**
     * Checks whether the vehicle has the service booking flag.
     *
     * @param vin Vehicle identification number.
     * @param market ISO code for the market.
     * @return Result containing a Boolean denoting if the Vehicle has FlagName: SERVICEBOOKING-ENABLED.
     */
    override suspend fun isEligible(vin: String, market: String): Result<Boolean> =
        Observability.observabilityWrapper("Check Vehicle Flags") {
            // If either vin or market is blank, the API is never called. Even a blank market alone
            // fails with NoVehicleVinThrowable.
            if (vin.isBlank() || market.isBlank()) {
                return@observabilityWrapper Result.failure(
                    NoVehicleVinThrowable(),
                )
            }
            // This is an exact, case-sensitive match against FLAG_NAME. If the flag is missing,
            // the result is success(false), not a failure.
            vehicleFlagsApiSource.getVehicleFlags(vin = vin, market = market).fold(
                onSuccess = { response ->
                    Result.success(
                        response.data.vehicleFlags.contains(FLAG_NAME),
                    )
                },
                onFailure = { throwable ->
                    Result.failure(throwable)
                },
            )
        }

    private companion object {
        /**
         * Flag name that enables service booking for a vehicle.
         */
        private const val FLAG_NAME = "SERVICEBOOKING-ENABLED"
    }
}
