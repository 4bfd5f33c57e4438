/*
 * Contract for applying an updated TimerSettings value to a timer of one vehicle.
 */
package com.galrebex.car.climate.domain.usecase

import com.galrebex.car.climate.domain.entity.TimerSettings
import com.galrebex.car.information.domain.entity.Vin

/** Updates a timer */
fun interface UpdateTimerSettingsUseCase {
  fun update(vin: Vin, updatedTimerSettings: TimerSettings)

  companion object
}
