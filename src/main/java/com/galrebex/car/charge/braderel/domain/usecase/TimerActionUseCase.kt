/*
 * Single-call contract for deleting one timer of a vehicle, chosen by timer ID.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin

fun interface TimerActionUseCase {
    fun deleteTimer(vin: Vin, timerId: String)

    companion object
}
