/*
 * Builds an ObserveTimersUseCase that returns the repository's timer command StateFlow for a
 * vehicle, so a collector always gets a current calendar state at once.
 */
package com.galrebex.car.climate.domain.usecase

import app.climate.state.ClimateCalendarState
import climate.repository.TimerRepository
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.StateFlow

fun ObserveTimersUseCase.Companion.create(timerRepository: TimerRepository): ObserveTimersUseCase {
  return object : ObserveTimersUseCase {
    override fun observe(vin: Vin): StateFlow<ClimateCalendarState> =
      observeTimers(timerRepository, vin)
  }
}

/**
 * Passes on the repository's flow as it is, with no mapping or caching added.
 */
fun observeTimers(timerRepository: TimerRepository, vin: Vin): StateFlow<ClimateCalendarState> =
  timerRepository.observeTimerCommands(vin)
