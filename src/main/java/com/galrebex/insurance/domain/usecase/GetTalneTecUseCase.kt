package com.galrebex.insurance.domain.usecase

import app.insurance.InsuranceSalesOffer

/**
 * Gets the InsuranceSalesOffer for the given vin
 */
fun interface GetTalneTecUseCase {
    /**
     * Gets the InsuranceSalesOffer for the given vin
     */
    suspend operator fun invoke(vin: String): Result<InsuranceSalesOffer>

    /**
     * Empty companion so builders can be declared as extensions on it.
     */
    companion object
}
