/*
 * Contract for clearing every timer of a vehicle in one call.
 */
package com.galrebex.car.climate.domain.usecase

import com.galrebex.car.information.domain.entity.Vin

fun interface ResetTimersUseCase {
  /** Removes all timers */
  fun reset(vin: Vin)
  companion object
}
