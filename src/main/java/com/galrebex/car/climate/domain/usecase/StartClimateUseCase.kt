/*
 * Contract for starting climate control on one vehicle, returning nothing.
 */
package com.galrebex.car.climate.domain.usecase

import com.galrebex.car.information.domain.entity.Vin

fun interface StartClimateUseCase {
  fun start(vin: Vin)
  companion object
}
