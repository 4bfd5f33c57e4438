/*
 * Acts on one vehicle and location; the empty companion lets factories attach extension
 * constructors.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin

fun interface EnableSmartScheduleUseCase {
    fun enableEvteRelSmartScheduleType(vin: Vin, locationId: String)

    companion object
}
