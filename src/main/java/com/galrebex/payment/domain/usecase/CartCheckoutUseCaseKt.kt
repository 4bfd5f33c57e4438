/*
 * Builds a GetCartSummaryUseCase that waits for the provider's first market and fetches that
 * market's cart summary, where a null market gives a failed Result instead of a repository call.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.CartRepository
import common.textsource.TextFlowProvider
import kotlinx.coroutines.flow.first

fun GetCartSummaryUseCase.Companion.createCartCheckoutUseCase(
    getCarMarketUseCase: TextFlowProvider,
    cartRepository: CartRepository
) =
    object : GetCartSummaryUseCase {
        override suspend fun invoke() =
            getCarMarketUseCase.invoke().first()?.let { market ->
                cartRepository.getCartSummary(market)
            } ?: Result.failure(Exception("Market is null"))
    }
