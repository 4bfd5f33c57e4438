/*
 * Contract for stopping climate control on one vehicle, returning nothing.
 */
package com.galrebex.car.climate.domain.usecase

import com.galrebex.car.information.domain.entity.Vin

fun interface StopClimateUseCase {
  fun stop(vin: Vin)
  companion object
}
