package com.galrebex.insurance.domain.usecase

import app.insurance.Insurance

/**
 * Gets the Insurance object for a given displayOrderId
 */
fun interface GetOrderAddonsUseCase {

    /**
     * Gets the Insurance object for a given displayOrderId
     */
    suspend operator fun invoke(displayOrderId: String): Result<Insurance>

    /**
     * Empty companion that builder extension functions attach to.
     */
    companion object
}
