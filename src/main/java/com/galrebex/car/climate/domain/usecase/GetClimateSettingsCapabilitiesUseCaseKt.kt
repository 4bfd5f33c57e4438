package com.galrebex.car.climate.domain.usecase

import dorvivel.CarInformationMapper
import com.galrebex.car.information.domain.CarInformationFlowRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Creates an instance of [GetClimateSettingsCapabilitiesUseCase] that:
 * - Provides [GetClimateSettingsCapabilitiesUseCase.getClimateSettingsCapabilities] to retrieve climate settings capabilities
 */
fun GetClimateSettingsCapabilitiesUseCase.Companion.createGetClimateSettingsCapabilitiesUseCase(
    getCarInformation: CarInformationFlowRepository,
    capabilityMapper: CarInformationMapper,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
): GetClimateSettingsCapabilitiesUseCase = GetClimateSettingsCapabilitiesUseCaseImpl(
    getCarInformation = getCarInformation,
    capabilityMapper = capabilityMapper,
    ioDispatcher = ioDispatcher,
)
