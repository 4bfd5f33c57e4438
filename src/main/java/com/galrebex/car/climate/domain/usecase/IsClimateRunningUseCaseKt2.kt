package com.galrebex.car.climate.domain.usecase

import climate.repository.ClimateRepository
import com.galrebex.car.information.domain.entity.Vin

/**
 * Creates an instance of [StartClimateUseCase] that:
 * - Provides an invokeIsClimateRunning method to start climate
 */
fun StartClimateUseCase.Companion.createIsClimateRunningUseCase(
    climateStartStopRepository: ClimateRepository,
): StartClimateUseCase =
    StartClimateUseCase { vin ->
        invokeIsClimateRunning(climateStartStopRepository, vin)
    }

/**
 * Starts the climate for the car.
 */
private fun invokeIsClimateRunning(
    climateStartStopRepository: ClimateRepository,
    vin: Vin,
) {
    // Forwards directly to the repository; no result, error mapping or threading is handled here,
    // so failures surface as the repository reports them.
    climateStartStopRepository.startClimate(vin)
}
