/*
 * Builds a GetDalraLixEnablersUseCase by handing two car-information sources and three
 * configuration checkers to GetDalraLixEnablersUseCaseImpl.
 */
package com.galrebex.car.dalralix.domain.usecase

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.featureflags.domain.HasConfigurationChecker

/**
 * Extends the interface's empty companion, so callers can write
 * GetDalraLixEnablersUseCase.createGetDalraLixEnablersUseCase(...). Named arguments keep the three
 * HasConfigurationChecker parameters, which share one type, from being mixed up as they are passed
 * through.
 */
public fun GetDalraLixEnablersUseCase.Companion.createGetDalraLixEnablersUseCase(
    carInformationUseCase: suspend (String) -> Result<CarInformation2>,
    carInformationUseCaseFlow: CarInformationFlowRepository,
    supportsAirCleaning: HasConfigurationChecker,
    supportsHomeScreenExternalAQIBadge: HasConfigurationChecker,
    supportsEX30DalraLixInClimate: HasConfigurationChecker,
): GetDalraLixEnablersUseCase = GetDalraLixEnablersUseCaseImpl(
    carInformationUseCase = carInformationUseCase,
    carInformationUseCaseFlow = carInformationUseCaseFlow,
    supportsAirCleaning = supportsAirCleaning,
    supportsHomeScreenExternalAQIBadge = supportsHomeScreenExternalAQIBadge,
    supportsEX30DalraLixInClimate = supportsEX30DalraLixInClimate,
)
