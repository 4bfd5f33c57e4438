/*
 * Acts on a vehicle's timer given only a timer id, with no location.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin

fun interface EnableGlobalTimerUseCase {
    fun enableTimer(vin: Vin, timerId: String)

    companion object
}
