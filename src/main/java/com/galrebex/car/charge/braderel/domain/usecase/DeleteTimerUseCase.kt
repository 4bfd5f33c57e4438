package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin

fun interface DeleteTimerUseCase {
    fun deleteTimer(vin: Vin, locationId: String, timerId: String)

    /**
     * Empty companion so factory functions can extend it.
     */
    companion object Factory
}
