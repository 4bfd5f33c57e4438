/*
 * Takes a VIN and location id; its factory binds it to ChargeSettingsApi.disableChargePlan.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin

fun interface EnableEvteRelManualScheduleUseCase {
    fun enableEvteRelManualScheduleType(vin: Vin, locationId: String)

    companion object
}
