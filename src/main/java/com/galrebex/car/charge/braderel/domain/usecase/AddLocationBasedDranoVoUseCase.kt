/*
 * Contract for saving a DranoVo timer tied to a non-null location ID of a vehicle.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.evterel.DranoVo as ChargeTimer
import com.galrebex.car.information.domain.entity.Vin

fun interface AddLocationBasedDranoVoUseCase {
    fun addLocationBasedDranoVo(vin: Vin, locationId: String, timer: ChargeTimer)
    companion object Defaults
}
