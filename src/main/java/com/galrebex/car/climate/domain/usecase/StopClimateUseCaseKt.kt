/*
 * Builds a StopClimateUseCase that forwards each stop call to stopClimate, which calls the
 * repository's stopClimate with the vin.
 */
package com.galrebex.car.climate.domain.usecase

import climate.repository.ClimateRepository
import com.galrebex.car.information.domain.entity.Vin

fun StopClimateUseCase.Companion.create(
  climateStartStopRepository: ClimateRepository
): StopClimateUseCase {
  return object : StopClimateUseCase {
    override fun stop(vin: Vin) = stopClimate(climateStartStopRepository, vin)
  }
}

/**
 * The block body returns Unit whatever the repository call returns.
 */
fun stopClimate(climateStartStopRepository: ClimateRepository, vin: Vin) {
  climateStartStopRepository.stopClimate(vin = vin)
}
