/*
 * Builds IsClimateRunningUseCase by mapping each ClimateRunState from the climate-state use case
 * to its isRunning value.
 */
package com.galrebex.car.climate.domain.usecase

import kotlinx.coroutines.flow.map

internal fun IsClimateRunningUseCase.Companion.build(
    getClimateState: GetClimateStateUseCase,
): IsClimateRunningUseCase =
    IsClimateRunningUseCase { vin ->
        getClimateState(vin)
            .map { runState -> runState.isRunning }
    }
