/*
 * Factory that wires a loader and a logger into GetClimateCapabilitiesUseCaseImpl, as the
 * about-view factory does, but with a RemoteStateMapper.
 */
package com.galrebex.car.climate.domain.usecase

import dorvivel.RemoteStateMapper
import com.galrebex.car.information.domain.entity.CarInformation2
import logging.Logger as Logger2

/**
 * Any suspending lambda or function reference that takes a String and returns a CarInformation2
 * Result fits getCarInformationUseCase.
 */
fun GetClimateCapabilitiesUseCase.Companion.create(
  getCarInformationUseCase: suspend (vin: String) -> Result<CarInformation2>,
  capabilityMapper: RemoteStateMapper,
  logger: Logger2,
): GetClimateCapabilitiesUseCase {
  return GetClimateCapabilitiesUseCaseImpl(
    getCarInformationUseCase = getCarInformationUseCase,
    capabilityMapper = capabilityMapper,
    logger = logger,
  )
}
