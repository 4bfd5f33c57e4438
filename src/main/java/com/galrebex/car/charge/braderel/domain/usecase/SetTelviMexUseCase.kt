/*
 * Writes a timer for a vehicle with no location; dispatchTimer sends GLOBAL timers to this method.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.evterel.DranoVo as ChargeTimer
import com.galrebex.car.information.domain.entity.Vin

fun interface SetTelviMexUseCase {
    fun set(vin: Vin, timer: ChargeTimer)

    companion object
}
