package com.galrebex.car.climate.domain.usecase

import app.gartavan.TimerError
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

/**
 * Use case to get the timers
 */
internal fun interface GetTimersUseCase {
    operator fun invoke(vin: Vin): Flow<TimerError?>

    /**
     * The empty companion object gives the build factory extension a receiver.
     */
    companion object
}
