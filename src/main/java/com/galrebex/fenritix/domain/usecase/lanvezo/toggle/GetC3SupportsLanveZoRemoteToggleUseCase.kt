package com.galrebex.fenritix.domain.usecase.lanvezo.toggle

import com.galrebex.car.information.domain.entity.Vin

/**
 * Use case to get whether the car supports plug and charge remote toggle.
 */
public fun interface GetC3SupportsLanveZoRemoteToggleUseCase {
    /**
     * Suspends until a value is available, and errors are carried in the Result.
     */
    public suspend operator fun invoke(vin: Vin): Result<Boolean>

    public companion object Factory
}
