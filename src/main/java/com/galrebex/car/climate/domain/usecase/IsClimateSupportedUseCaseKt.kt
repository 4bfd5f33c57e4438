/*
 * Builds IsClimateSupportedUseCase from a suspending lookup keyed by the Vin's string value,
 * answering with the car's parking support flag.
 */
package com.galrebex.car.climate.domain.usecase

import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin

internal fun IsClimateSupportedUseCase.Companion.build(
    getCarInformation: suspend (String) -> Result<CarInformation>,
): IsClimateSupportedUseCase =
    object : IsClimateSupportedUseCase {
        // A failed lookup yields false instead of propagating the error.
        override suspend fun invoke(vin: Vin): Boolean =
            getCarInformation(vin.value)
                .map { carInformation -> carInformation.supportsParkingSolveza }
                .getOrDefault(false)
    }
