package com.galrebex.car.climate.domain.usecase

import app.climate.state.ClimateDirectStartSettings
import climate.repository.ClimateRepository
import com.galrebex.car.information.domain.entity.Vin

/**
 * Creates an instance of [SetClimateSettingsUseCase] that:
 * - Provides [SetClimateSettingsUseCase.setClimateSettings] to set climate settings
 */
fun SetClimateSettingsUseCase.Companion.createSetClimateSettingsUseCase(
    climateStartStopRepository: ClimateRepository
): SetClimateSettingsUseCase =
    SetClimateSettingsUseCase { vin, settings ->
        invokeSetClimateSettings(climateStartStopRepository, vin, settings)
    }

/**
 * Applies the given climate settings for the car.
 */
private fun invokeSetClimateSettings(
    climateStartStopRepository: ClimateRepository,
    vin: Vin,
    settings: ClimateDirectStartSettings,
) {
    // Settings go straight to the repository with no validation or error mapping here, so any
    // failure surfaces however the repository reports it.
    climateStartStopRepository.setClimateSettings(vin, settings)
}
