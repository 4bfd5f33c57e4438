/*
 * Builds a ResetTimersUseCase whose reset call goes to resetTimers, which asks the repository to
 * delete all timers for the vin.
 */
package com.galrebex.car.climate.domain.usecase

import climate.repository.TimerRepository
import com.galrebex.car.information.domain.entity.Vin

fun ResetTimersUseCase.Companion.create(timerRepository: TimerRepository): ResetTimersUseCase {
  return object : ResetTimersUseCase {
    override fun reset(vin: Vin) = resetTimers(timerRepository, vin)
  }
}

fun resetTimers(timerRepository: TimerRepository, vin: Vin) = timerRepository.deleteAllTimers(vin)
