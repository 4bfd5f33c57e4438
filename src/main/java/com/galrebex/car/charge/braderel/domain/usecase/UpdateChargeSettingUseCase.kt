/*
 * Contract for applying a ChargeLimitSetting to a vehicle, returning no value; Defaults is the
 * receiver for factories.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import app.evterel.ChargeLimitSetting
import com.galrebex.car.information.domain.entity.Vin

fun interface UpdateChargeSettingUseCase {
    fun updateChargeSetting(vin: Vin, setting: ChargeLimitSetting)
    companion object Defaults
}
