/*
 * Declares a functional interface that sends a timer for a vehicle; it returns nothing and does
 * not suspend.
 */
package com.galrebex.car.climate.domain.usecase

import com.galrebex.car.climate.domain.entity.Timer
import com.galrebex.car.information.domain.entity.Vin

/**
 * Sets a timer.
 */
fun interface SetTimerUseCase2 {
    operator fun invoke(vin: Vin, timer: Timer)

    companion object
}
