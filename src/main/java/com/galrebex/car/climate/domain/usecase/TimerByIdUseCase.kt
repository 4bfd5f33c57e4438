/*
 * Declares a flow of a single timer looked up by vehicle and id; its elements are nullable.
 */
package com.galrebex.car.climate.domain.usecase

import com.galrebex.car.climate.domain.entity.Timer
import com.galrebex.car.climate.domain.entity.TimerId
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

interface TimerByIdUseCase {
    fun timerById(vin: Vin, timerId: TimerId): Flow<Timer?>

    companion object
}
