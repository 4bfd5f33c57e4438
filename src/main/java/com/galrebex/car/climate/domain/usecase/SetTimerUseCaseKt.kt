package com.galrebex.car.climate.domain.usecase

import climate.repository.TimerRepository

/**
 * Creates an instance of [SetTimerUseCase] that:
 * - Provides [SetTimerUseCase.setTimer] to add a new timer
 */
fun SetTimerUseCase.Companion.createSetTimerUseCase(
    timerRepository: TimerRepository,
): SetTimerUseCase =
    SetTimerUseCase { vin, timer ->
        timerRepository.addTimer(vin, timer)
    }
