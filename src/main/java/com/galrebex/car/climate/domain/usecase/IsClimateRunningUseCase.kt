/*
 * Declares a functional interface exposing a per-vehicle Boolean flow of whether climate is
 * running.
 */
package com.galrebex.car.climate.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

fun interface IsClimateRunningUseCase {
    fun isClimateRunning(vin: Vin): Flow<Boolean>

    companion object
}
