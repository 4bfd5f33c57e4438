/*
 * Contract that streams one vehicle's climate capabilities, where any emitted value may be null.
 */
package com.galrebex.car.climate.domain.usecase

import app.climate.state.ClimateCapabilities
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

fun interface GetClimateCapabilitiesUseCase {
  fun observe(vin: Vin): Flow<ClimateCapabilities?>

  companion object
}
