package com.galrebex.car.climate.domain.usecase

import app.climate.state.SaveState
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

/**
 * Use case to get the timer schedule states
 */
internal fun interface GetTimerStatusUseCase {
    operator fun invoke(vin: Vin): Flow<SaveState?>

    /**
     * The empty companion object gives the build factory extension a receiver.
     */
    companion object
}
