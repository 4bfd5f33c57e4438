package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin

fun interface DisableLocationTimerUseCase {
    /**
     * Needs both locationId and timerId, unlike the global enableTimer, which takes none.
     */
    fun disableTimer(vin: Vin, locationId: String, timerId: String)

    companion object
}
