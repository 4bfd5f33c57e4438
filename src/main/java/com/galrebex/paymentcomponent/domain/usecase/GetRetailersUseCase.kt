package com.galrebex.paymentcomponent.domain.usecase

import app.payment.Retailer

interface GetRetailersUseCase {
    /**
     * Returns a [Result] of list of retailers for the specified [marketId] and language code [language]
     *
     * @param marketId Specified market; when null, the car's market is used
     * @param language Specified language code; when null, the default locale's language is used
     */
    suspend operator fun invoke(
        marketId: String? = null,
        language: String? = null
    ): Result<List<Retailer>>

    /**
     * Empty companion gives createGetRetailersUseCase a receiver, so callers write
     * GetRetailersUseCase.createGetRetailersUseCase(...).
     */
    companion object
}
