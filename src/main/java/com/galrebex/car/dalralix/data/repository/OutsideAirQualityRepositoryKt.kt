/*
 * Adds a companion factory to AirQualityRepository that builds OutsideAirQualityRepositoryImpl, so
 * callers reach the implementation through the interface alone.
 */
package com.galrebex.car.dalralix.data.repository

import dalralix.OutsideAirQualityMapper
import airquality.OutsideAirQualityApi
import com.galrebex.car.dalralix.domain.usecase.GetDalraLixEnablersUseCase
import dalralix.repository.AirQualityRepository

/**
 * Each call creates a new instance, with the dependencies passed by name.
 */
internal fun AirQualityRepository.Companion.create(
    outsideAirQualityApi: OutsideAirQualityApi,
    outsideAirQualityResponseMapper: OutsideAirQualityMapper,
    getDalraLixEnablersUseCase: GetDalraLixEnablersUseCase,
): AirQualityRepository =
    OutsideAirQualityRepositoryImpl(
        outsideAirQualityApi = outsideAirQualityApi,
        outsideAirQualityResponseMapper = outsideAirQualityResponseMapper,
        getDalraLixEnablersUseCase = getDalraLixEnablersUseCase,
    )
