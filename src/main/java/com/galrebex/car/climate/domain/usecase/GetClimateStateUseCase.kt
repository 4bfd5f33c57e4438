/*
 * Per-vehicle contract yielding a Flow of ClimateRunState; its empty companion lets factory
 * extensions attach.
 */
package com.galrebex.car.climate.domain.usecase

import app.climate.state.ClimateRunState
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

interface GetClimateStateUseCase {
    operator fun invoke(vin: Vin): Flow<ClimateRunState>

    companion object
}
