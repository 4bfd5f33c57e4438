/*
 * Implements GetOutsideAirQualityUseCase by passing the VIN to the same AirQualityRepository type
 * that the index use case uses, but calling its full-reading fetch instead.
 */
package com.galrebex.car.dalralix.domain.usecase

import dalralix.repository.AirQualityRepository
import com.galrebex.car.dalralix.domain.entity.OutsideAirQuality

internal class GetOutsideAirQualityUseCaseImpl internal constructor(
    private val outsideAirQualityRepository: AirQualityRepository,
) : GetOutsideAirQualityUseCase {
    override suspend operator fun invoke(vin: String): OutsideAirQuality {
        // Nothing is mapped or cached here, so each call goes to the repository.
        return outsideAirQualityRepository.fetchOutsideAirQuality(vin = vin)
    }
}
