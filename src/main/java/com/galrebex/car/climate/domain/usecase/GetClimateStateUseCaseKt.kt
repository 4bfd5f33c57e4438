/*
 * Factory extension on the companion that builds a GetClimateStateUseCaseImpl from a climate
 * repository and a car-information flow repository, passing both in constructor order.
 */
package com.galrebex.car.climate.domain.usecase

import climate.repository.ClimateRepository
import com.galrebex.car.information.domain.CarInformationFlowRepository

internal fun GetClimateStateUseCase.Companion.create(
    climateStartStopRepository: ClimateRepository,
    carInformationFlowUseCase: CarInformationFlowRepository,
): GetClimateStateUseCase =
    GetClimateStateUseCaseImpl(
        climateStartStopRepository,
        carInformationFlowUseCase,
    )
