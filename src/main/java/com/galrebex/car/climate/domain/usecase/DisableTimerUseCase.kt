/*
 * Single-method contract for turning off one timer of a vehicle, given its id.
 */
package com.galrebex.car.climate.domain.usecase

import com.galrebex.car.climate.domain.entity.TimerId
import com.galrebex.car.information.domain.entity.Vin

/** Disables a timer */
fun interface DisableTimerUseCase {
  fun disable(vin: Vin, timerId: TimerId)

  companion object
}
