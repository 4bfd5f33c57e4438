/*
 * Adapts a climate repository to the transition use case, and each call goes straight to the
 * repository.
 */
package com.galrebex.car.climate.domain.usecase

import climate.repository.ClimateRepository
import com.galrebex.car.climate.domain.entity.ClimateTransition
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.StateFlow

fun ClimateTransitionUseCase.Companion.fromRepository(
    climateStartStopRepository: ClimateRepository,
) = object : ClimateTransitionUseCase {
    override fun climateTransitions(vin: Vin): StateFlow<ClimateTransition> {
        // Nothing is mapped or cached here, and the vin is passed through unchanged.
        return climateStartStopRepository.observeClimateTransition(vin)
    }
}
