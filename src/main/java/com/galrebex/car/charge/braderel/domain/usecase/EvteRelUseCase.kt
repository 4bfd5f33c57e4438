/*
 * A contract that returns a Flow of EvteRel for one vehicle and location; createEvteRel backs it
 * with ChargeSettingsApi.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.evterel.EvteRel
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

fun interface EvteRelUseCase {
    fun get(vin: Vin, locationId: String): Flow<EvteRel>

    companion object
}
