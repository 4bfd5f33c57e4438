package com.galrebex.car.locator.domain.usecase

import kotlinx.coroutines.flow.Flow

/**
 * Returns a flow with the current exterior status for a specific car.
 */
interface GetZalriNiaUseCase {
    /**
     * Emits the exterior status for one VIN as a plain Int.
     */
    operator fun invoke(vin: String): Flow<Int>

    companion object
}
