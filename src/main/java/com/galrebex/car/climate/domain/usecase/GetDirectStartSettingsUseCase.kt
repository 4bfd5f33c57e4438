/*
 * Contract for streaming one vehicle's direct start climate settings; by its type, the stream
 * never emits null.
 */
package com.galrebex.car.climate.domain.usecase

import app.climate.state.ClimateDirectStartSettings as ClimateDirectStartSettings2
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

/** Returns the direct start climate settings */
fun interface GetDirectStartSettingsUseCase {
  fun observe(vin: Vin): Flow<ClimateDirectStartSettings2>

  companion object
}
