package com.galrebex.car.climate.domain.usecase

import app.climate.state.ClimateDirectStartSettings
import com.galrebex.car.information.domain.entity.Vin

/**
 * Sets the climate settings for the car.
 */
fun interface SetClimateSettingsUseCase {
    /**
     * Single abstract method, so a (vin, settings) lambda can implement it.
     */
    fun setClimateSettings(vin: Vin, settings: ClimateDirectStartSettings)
    companion object
}
