package com.galrebex.car.climate.domain.usecase

import app.climate.state.HomeMenuClimateState
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

interface GetClimateMenuStateUseCase {
    /**
     * Observes the climate menu state of the car.
     *
     * @param vin The vehicle's VIN to observe the climate menu state for.
     * @return A [Flow] of [HomeMenuClimateState].
     */
    fun observeClimateMenuState(vin: Vin): Flow<HomeMenuClimateState>

    /**
     * Empty companion so factory functions can be declared as extensions on it.
     */
    companion object
}
