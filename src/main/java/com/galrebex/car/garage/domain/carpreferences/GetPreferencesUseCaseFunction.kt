/*
 * Suspend function object taking a VIN that returns the repository's fetchVehicleInfo Result
 * unchanged, with the vehicle info type aliased as car preferences.
 */
package com.galrebex.car.garage.domain.carpreferences

import vehicle.VehicleInfo as CarPreferences
import vehicle.VehicleInfoRepository

internal class GetPreferencesUseCaseFunction(private val repository: VehicleInfoRepository) : suspend (String) -> Result<CarPreferences> {
    override suspend fun invoke(vin: String): Result<CarPreferences> {
        return repository.fetchVehicleInfo(vin)
    }
}
