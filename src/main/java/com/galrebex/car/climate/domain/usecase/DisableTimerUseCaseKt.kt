/*
 * Builds a DisableTimerUseCase whose disable call goes to disableTimer, which asks the repository
 * to mark the timer as not enabled.
 */
package com.galrebex.car.climate.domain.usecase

import climate.repository.TimerRepository
import com.galrebex.car.climate.domain.entity.TimerId
import com.galrebex.car.information.domain.entity.Vin

fun DisableTimerUseCase.Companion.create(timerRepository: TimerRepository): DisableTimerUseCase {
  return object : DisableTimerUseCase {
    override fun disable(vin: Vin, timerId: TimerId) = disableTimer(timerRepository, vin, timerId)
  }
}

/**
 * Makes the same repository call as enableTimer, except that it passes false.
 */
fun disableTimer(timerRepository: TimerRepository, vin: Vin, timerId: TimerId) =
  timerRepository.setTimerEnabled(vin, timerId, false)
