package com.galrebex.car.garage.data.usecase

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.featureflags.domain.HasConfigurationChecker
import vehicle2.VehicleFeatureCheck

/**
 * Factory method for [VehicleFeatureCheck].
 */
fun VehicleFeatureCheck.Companion.createSupportsDigitalKeyUseCase(
    supportsDigitalKeyFromConfig: HasConfigurationChecker,
    getCarInformationFlowUseCase: CarInformationFlowRepository,
): VehicleFeatureCheck = SupportsDigitalKeyUseCaseImpl(
    supportsDigitalKeyFromConfig, getCarInformationFlowUseCase
)
