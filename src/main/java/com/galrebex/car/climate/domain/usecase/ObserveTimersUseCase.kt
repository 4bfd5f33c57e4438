package com.galrebex.car.climate.domain.usecase

import app.climate.state.ClimateCalendarState
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.StateFlow

/** Gets the timer values and timer command state */
fun interface ObserveTimersUseCase {
  /**
   * A StateFlow, so collectors get the current state at once.
   */
  fun observe(vin: Vin): StateFlow<ClimateCalendarState>

  companion object
}
