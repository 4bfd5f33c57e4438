/*
 * Companion extension factory that returns the internal GetOutsideAirQualityUseCaseImpl behind its
 * public interface, wired to the given repository.
 */
package com.galrebex.car.dalralix.domain.usecase

import dalralix.repository.AirQualityRepository

public fun GetOutsideAirQualityUseCase.Companion.createGetOutsideAirQualityUseCase(
    outsideAirQualityRepository: AirQualityRepository,
): GetOutsideAirQualityUseCase {
    return GetOutsideAirQualityUseCaseImpl(outsideAirQualityRepository = outsideAirQualityRepository)
}
