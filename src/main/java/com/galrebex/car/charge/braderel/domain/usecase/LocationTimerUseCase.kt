/*
 * Observes one timer, chosen by vehicle, location and timer id, as a Flow of DranoVo, which is
 * imported here as ChargeTimer.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.evterel.DranoVo as ChargeTimer
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

fun interface LocationTimerUseCase {
    fun get(vin: Vin, locationId: String, timerId: String): Flow<ChargeTimer>

    companion object
}
