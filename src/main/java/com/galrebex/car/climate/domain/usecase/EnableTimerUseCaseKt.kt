/*
 * Builds an EnableTimerUseCase that delegates to enableTimer, which sets the timer's enabled flag
 * to true through the repository.
 */
package com.galrebex.car.climate.domain.usecase

import climate.repository.TimerRepository
import com.galrebex.car.climate.domain.entity.TimerId
import com.galrebex.car.information.domain.entity.Vin

fun EnableTimerUseCase.Companion.create(timerRepository: TimerRepository): EnableTimerUseCase {
  return object : EnableTimerUseCase {
    override fun enable(vin: Vin, timerId: TimerId) = enableTimer(timerRepository, vin, timerId)
  }
}

/**
 * Mirrors disableTimer: both call setTimerEnabled and differ only in the flag they pass.
 */
fun enableTimer(timerRepository: TimerRepository, vin: Vin, timerId: TimerId) =
  timerRepository.setTimerEnabled(vin, timerId, true)
