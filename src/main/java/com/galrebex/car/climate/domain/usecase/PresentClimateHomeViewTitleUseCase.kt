/*
 * Contract that streams the climate home view's title state for one vehicle.
 */
package com.galrebex.car.climate.domain.usecase

import com.galrebex.car.climate.domain.entity.TitleState
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

fun interface PresentClimateHomeViewTitleUseCase {
  fun observe(vin: Vin): Flow<TitleState>

  companion object
}
