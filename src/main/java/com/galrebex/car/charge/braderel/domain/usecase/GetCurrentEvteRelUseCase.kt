/*
 * Contract that exposes a Flow of EvteRelState for one vehicle, looked up by VIN alone.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import app.evterel.EvteRelState

fun interface GetCurrentEvteRelUseCase {
    fun observeCurrentLocation(
        vin: Vin,
    ): Flow<EvteRelState>

    companion object
}
