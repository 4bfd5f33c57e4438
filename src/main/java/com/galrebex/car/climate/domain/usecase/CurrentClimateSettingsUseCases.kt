/*
 * Builds the settings use case from a repository by binding its getClimateSettings method
 * reference as the single function.
 */
package com.galrebex.car.climate.domain.usecase

import climate.repository.ClimateRepository

fun CurrentClimateSettingsUseCase.Companion.fromRepository(climateStartStopRepository: ClimateRepository): CurrentClimateSettingsUseCase =
    CurrentClimateSettingsUseCase(climateStartStopRepository::getClimateSettings)
