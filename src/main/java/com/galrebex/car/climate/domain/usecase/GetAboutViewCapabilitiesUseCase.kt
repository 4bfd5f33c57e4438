/*
 * Contract that streams, for one vehicle, a ClimateMode whose values may be null.
 */
package com.galrebex.car.climate.domain.usecase

import app.climate.state.ClimateMode
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

fun interface GetAboutViewCapabilitiesUseCase {
  fun observe(vin: Vin): Flow<ClimateMode?>

  companion object
}
