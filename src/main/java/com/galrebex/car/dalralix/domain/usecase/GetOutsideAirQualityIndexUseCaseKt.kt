/*
 * Factory extension on the interface's companion that gives callers an instance without exposing
 * the internal implementation class.
 */
package com.galrebex.car.dalralix.domain.usecase

import dalralix.repository.AirQualityRepository

public fun GetOutsideAirQualityIndexUseCase.Companion.createGetOutsideAirQualityIndexUseCase(
    outsideAirQualityRepository: AirQualityRepository,
): GetOutsideAirQualityIndexUseCase {
    return GetOutsideAirQualityIndexUseCaseImpl(
        outsideAirQualityRepository = outsideAirQualityRepository,
    )
}
