/*
 * Declares a per-vehicle Boolean flow; its empty companion hosts the repository factory.
 */
package com.galrebex.car.climate.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

interface TimerActiveUseCase {
    fun timerActive(vin: Vin): Flow<Boolean>

    companion object
}
