/*
 * Builds the set-timer use case as a lambda that forwards the vin and timer to the repository's
 * updateTimer.
 */
package com.galrebex.car.climate.domain.usecase

import climate.repository.TimerRepository
import com.galrebex.car.climate.domain.entity.Timer
import com.galrebex.car.information.domain.entity.Vin

fun SetTimerUseCase2.Companion.fromRepository(
    timerRepository: TimerRepository,
) =
    SetTimerUseCase2 { vin: Vin, timer: Timer ->
        timerRepository.updateTimer(vin, timer)
    }
