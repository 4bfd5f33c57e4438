/*
 * Two-argument suspend function object that passes a VIN and a preferences string to the
 * repository's updateNickname and returns its Result.
 */
package com.galrebex.car.garage.domain.carpreferences

import vehicle.VehicleInfoRepository

internal class UpdateCarPreferencesUseCaseFunction(private val repository: VehicleInfoRepository) : suspend (String, String) -> Result<Unit> {
    override suspend fun invoke(vin: String, preferences: String): Result<Unit> {
        return repository.updateNickname(vin, preferences)
    }
}
