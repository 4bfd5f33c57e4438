/*
 * Creates a use case that loads a cart's delivery options, as a list of Document2, for the current
 * market.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.CartRepository
import app.payment3.Document2
import common.textsource.TextFlowProvider
import kotlinx.coroutines.flow.first

internal fun GetLocalizedProductsUseCase.Companion.createCartDocumentsUseCase(
    getCarMarketUseCase: TextFlowProvider,
    cartRepository: CartRepository
): GetLocalizedProductsUseCase = object : GetLocalizedProductsUseCase {
    override suspend fun invoke(cartId: String): Result<List<Document2>> {
        // Only the first emitted market is used. If that market is null, the repository is never
        // called and a failure Result is returned instead of an exception.
        return getCarMarketUseCase().first()?.let { market ->
            cartRepository.getDeliveryOptions(market, cartId)
        } ?: Result.failure(Exception("Market is null"))
    }
}
