/*
 * Declares a suspending, single-method lookup of a vehicle's direct-start climate settings,
 * callable as a function.
 */
package com.galrebex.car.climate.domain.usecase

import app.climate.state.ClimateDirectStartSettings
import com.galrebex.car.information.domain.entity.Vin

fun interface CurrentClimateSettingsUseCase {
    suspend operator fun invoke(vin: Vin): ClimateDirectStartSettings

    companion object
}
