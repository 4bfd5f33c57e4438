/*
 * Single-method contract for turning on one timer of a vehicle, given its id.
 */
package com.galrebex.car.climate.domain.usecase

import com.galrebex.car.climate.domain.entity.TimerId
import com.galrebex.car.information.domain.entity.Vin

fun interface EnableTimerUseCase {
  fun enable(vin: Vin, timerId: TimerId)
  companion object
}
