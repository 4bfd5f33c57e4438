package com.galrebex.car.climate.domain.usecase

import climate.state.ClimateState
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Defines whether the main climate of the user's car is running or not.
 */
public fun interface IsMainClimateRunningUseCase {
    /**
     * @param vin: The [Vin] of the selected car.
     */
    fun invoke(vin: Vin): Flow<Boolean>

    /** Builder for [IsMainClimateRunningUseCase]. */
    public object IsMainClimateRunningUseCaseBuilder
}

public fun IsMainClimateRunningUseCase.IsMainClimateRunningUseCaseBuilder.build(
    getClimateState: ClimateStateRepository
): IsMainClimateRunningUseCase =
    IsMainClimateRunningUseCase { isMainClimateRunning(getClimateState, it) }

/**
 * Any state other than RunningClimateState counts as not running, so the flow emits false rather
 * than nothing. Repeated equal values are not filtered out.
 */
private fun isMainClimateRunning(
    getClimateState: ClimateStateRepository,
    vin: Vin
): Flow<Boolean> =
    getClimateState(vin).map {
        (it as? ClimateState.RunningClimateState)?.isRunning ?: false
    }
