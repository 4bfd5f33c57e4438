/*
 * Declares a per-vehicle flow that emits Timer values one at a time, not as lists.
 */
package com.galrebex.car.climate.domain.usecase

import com.galrebex.car.climate.domain.entity.Timer
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

interface TimerListUseCase {
    fun timerList(vin: Vin): Flow<Timer>

    companion object
}
