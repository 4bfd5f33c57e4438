/*
 * Suspending supplier of a location-based ChargeTimer for one VIN, so it must be called from a
 * coroutine.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.evterel.DranoVo as ChargeTimer
import com.galrebex.car.information.domain.entity.Vin

fun interface GetDefaultEmptyLocationTimerUseCase {
    suspend operator fun invoke(vin: Vin): ChargeTimer

    companion object
}
