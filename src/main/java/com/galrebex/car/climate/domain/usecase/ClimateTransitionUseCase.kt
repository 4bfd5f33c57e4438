/*
 * Declares a per-vehicle StateFlow of climate transitions; being a StateFlow, it always holds a
 * current value.
 */
package com.galrebex.car.climate.domain.usecase

import com.galrebex.car.climate.domain.entity.ClimateTransition
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.StateFlow

interface ClimateTransitionUseCase {
    fun climateTransitions(vin: Vin): StateFlow<ClimateTransition>

    companion object
}
