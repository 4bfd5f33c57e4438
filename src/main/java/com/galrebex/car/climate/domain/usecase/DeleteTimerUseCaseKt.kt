/*
 * Builds a DeleteTimerUseCase that passes each call's vin and timer id unchanged to deleteTimer,
 * which forwards them to the repository.
 */
package com.galrebex.car.climate.domain.usecase

import climate.repository.TimerRepository
import com.galrebex.car.climate.domain.entity.TimerId
import com.galrebex.car.information.domain.entity.Vin

fun DeleteTimerUseCase.Companion.create(timerRepository: TimerRepository): DeleteTimerUseCase {
  return object : DeleteTimerUseCase {
    override fun delete(vin: Vin, timerId: TimerId) = deleteTimer(timerRepository, vin, timerId)
  }
}

/**
 * Returns whatever TimerRepository.deleteTimer returns, and anything that call throws reaches the
 * caller.
 */
fun deleteTimer(timerRepository: TimerRepository, vin: Vin, timerId: TimerId) =
  timerRepository.deleteTimer(vin, timerId)
