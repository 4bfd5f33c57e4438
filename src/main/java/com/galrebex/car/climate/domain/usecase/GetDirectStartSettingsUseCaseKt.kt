/*
 * Turns the climate repository's settings stream into a GetDirectStartSettingsUseCase through SAM
 * conversion of a method reference.
 */
package com.galrebex.car.climate.domain.usecase

import climate.repository.ClimateRepository

fun GetDirectStartSettingsUseCase.Companion.create(
  climateStartStopRepository: ClimateRepository
): GetDirectStartSettingsUseCase {
  return GetDirectStartSettingsUseCase(climateStartStopRepository::observeClimateSettings)
}
