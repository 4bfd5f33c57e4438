/*
 * Single-method contract for removing one timer from a vehicle, built through a companion
 * extension.
 */
package com.galrebex.car.climate.domain.usecase

import com.galrebex.car.climate.domain.entity.TimerId
import com.galrebex.car.information.domain.entity.Vin

/** Deletes a timer */
fun interface DeleteTimerUseCase {
  fun delete(vin: Vin, timerId: TimerId)

  companion object
}
