/*
 * Builds the car-capability use case from a car-information flow repository, a status mapper and a
 * logger.
 */
package com.galrebex.car.climate.domain.usecase

import dorvivel.ClimateStatusMapper
import com.galrebex.car.information.domain.CarInformationFlowRepository
import logging.Logger

/**
 * Arguments are forwarded by name to GetTimerCapabilitiesUseCaseImpl, and the declared return type
 * hides that implementation from callers.
 */
fun CarCapabilityUseCase.Companion.create(
    getCarInformationFlowUseCase: CarInformationFlowRepository,
    capabilityMapper: ClimateStatusMapper,
    logger: Logger,
): CarCapabilityUseCase = GetTimerCapabilitiesUseCaseImpl(
    getCarInformationFlowUseCase = getCarInformationFlowUseCase,
    capabilityMapper = capabilityMapper,
    logger = logger,
)
