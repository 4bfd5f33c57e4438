/*
 * Factory that wires a car-information loader, an AboutClimateMapper and a logger into
 * GetAboutViewCapabilitiesUseCaseImpl.
 */
package com.galrebex.car.climate.domain.usecase

import dorvivel.AboutClimateMapper
import com.galrebex.car.information.domain.entity.CarInformation2
import logging.Logger as Logger2

/**
 * The loader suspends, takes the vin as a plain String and reports success or failure through
 * Result.
 */
fun GetAboutViewCapabilitiesUseCase.Companion.create(
  getCarInformationUseCase: suspend (vin: String) -> Result<CarInformation2>,
  capabilityMapper: AboutClimateMapper,
  logger: Logger2,
): GetAboutViewCapabilitiesUseCase {
  return GetAboutViewCapabilitiesUseCaseImpl(
    getCarInformationUseCase = getCarInformationUseCase,
    capabilityMapper = capabilityMapper,
    logger = logger,
  )
}
