package com.galrebex.insurance.domain.usecase

import app.insurance.InsuranceState

/**
 * Gets the InsuranceState for a given displayOrderId
 */
fun interface GetDisplayOrderUseCase {
    /**
     * Gets the InsuranceState for a given displayOrderId
     */
    suspend operator fun invoke(displayOrderId: String): InsuranceState

    /**
     * Returns the state directly, not a Result; companion hosts builder extensions.
     */
    companion object
}
