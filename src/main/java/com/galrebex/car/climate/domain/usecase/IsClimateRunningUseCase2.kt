package com.galrebex.car.climate.domain.usecase

import com.galrebex.car.information.domain.entity.Vin

/**
 * Suspending, so it must run in a coroutine; it returns one answer, not a stream.
 */
fun interface IsClimateRunningUseCase2 {
  /** @return true is climate is running, otherwise false */
  suspend operator fun invoke(vin: Vin): Boolean
  companion object
}
