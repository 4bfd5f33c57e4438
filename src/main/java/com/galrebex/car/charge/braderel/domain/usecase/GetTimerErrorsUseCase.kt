/*
 * Exposes the timer errors for one VIN as a Flow that callers collect over time.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.evterel.TimerError
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

fun interface GetTimerErrorsUseCase {
    fun getErrors(vin: Vin): Flow<TimerError>

    companion object
}
