package com.galrebex.car.climate.domain.usecase

import com.galrebex.car.climate.domain.entity.Timer
import com.galrebex.car.information.domain.entity.Vin

/**
 * Use case to set (save) a timer for the car.
 */
fun interface SetTimerUseCase {
    /**
     * Empty companion so creation functions like createSetTimerUseCase can extend it.
     */
    companion object

    /**
     * Sets a timer for the specified VIN.
     *
     * @param vin The vehicle's VIN to set the timer for
     * @param timer The timer to set
     */
    fun setTimer(
        vin: Vin,
        timer: Timer,
    )
}
