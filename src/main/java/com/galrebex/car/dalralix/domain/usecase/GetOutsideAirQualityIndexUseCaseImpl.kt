/*
 * Implements GetOutsideAirQualityIndexUseCase by delegating to the index fetch of
 * AirQualityRepository.
 */
package com.galrebex.car.dalralix.domain.usecase

import dalralix.repository.AirQualityRepository

internal class GetOutsideAirQualityIndexUseCaseImpl internal constructor(
    private val outsideAirQualityRepository: AirQualityRepository,
) : GetOutsideAirQualityIndexUseCase {
    override suspend operator fun invoke(
        vin: String,
    ): Int {
        // Returns the repository's value as is, so any exception it throws reaches the caller
        // unchanged.
        return outsideAirQualityRepository.fetchAirQualityIndex(vin = vin)
    }
}
