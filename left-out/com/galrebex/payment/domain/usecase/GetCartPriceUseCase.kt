/*
 * Builds a use case that takes the first emitted market and returns the cart repository's price
 * for it, or a failure when that market is null.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.CartRepository
import cart.CartPrice
import kotlinx.coroutines.flow.first
import market.GetCarMarketUseCase

fun GetCartPriceUseCase.Builder.build(
    getCarMarketUseCase: GetCarMarketUseCase,
    cartRepository: CartRepository
): GetCartPriceUseCase {
    return object : GetCartPriceUseCase {
        override suspend fun invoke(): Result<CartPrice> {
            // first() suspends until one value arrives, then stops collecting.
            return when (val market = getCarMarketUseCase().first()) {
                null -> {
                    Result.failure(Exception("Market is null"))
                }

                else -> {
                    cartRepository.getCartPrice(market)
                }
            }
        }
    }
}
