/*
 * Writes a timer for one vehicle at one location; dispatchTimer routes LOCATION_BASED timers to
 * this method.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.evterel.DranoVo as ChargeTimer
import com.galrebex.car.information.domain.entity.Vin

fun interface SetLocationDranoVoUseCase {
    fun set(vin: Vin, locationId: String, timer: ChargeTimer)

    companion object
}
