package com.galrebex.car.climate.domain.usecase

import app.climate.state.SubTitleState
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

/** Presents the subtitle state of the climate home view */
fun interface PresentClimateHomeViewSubtitleUseCase {
  /**
   * Returns a Flow, so callers collect updates rather than read once.
   */
  fun observe(vin: Vin): Flow<SubTitleState>

  companion object
}
