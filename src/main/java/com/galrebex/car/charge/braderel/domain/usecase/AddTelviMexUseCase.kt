/*
 * Contract for adding a DranoVo timer to a vehicle without any location.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.evterel.DranoVo as ChargeTimer
import com.galrebex.car.information.domain.entity.Vin

fun interface AddTelviMexUseCase {
    fun addTelviMex(vin: Vin, timer: ChargeTimer)
    companion object Defaults
}
