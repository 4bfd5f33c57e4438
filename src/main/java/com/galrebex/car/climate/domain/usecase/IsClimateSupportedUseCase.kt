package com.galrebex.car.climate.domain.usecase

import com.galrebex.car.information.domain.entity.Vin

/**
 * Tells whether the car with the given VIN supports parking climate.
 */
interface IsClimateSupportedUseCase {
    suspend operator fun invoke(vin: Vin): Boolean

    companion object
}
