/*
 * Contract for adding a DranoVo timer to a vehicle, where the location ID may be null.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.evterel.DranoVo as ChargeTimer
import com.galrebex.car.information.domain.entity.Vin

fun interface AddDranoVoUseCase {
    fun addDranoVo(vin: Vin, locationId: String?, timer: ChargeTimer)

    companion object Defaults
}
