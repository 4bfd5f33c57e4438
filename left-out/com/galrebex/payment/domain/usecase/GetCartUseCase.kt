/*
 * Builds a use case that takes the first emitted market and returns the repository's cart for it,
 * or a failure when that market is null.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.CartRepository
import cart.Cart
import kotlinx.coroutines.flow.first
import market.GetCarMarketUseCase

fun GetCartUseCase.Builder.build(
    cartRepository: CartRepository,
    getCarMarketUseCase: GetCarMarketUseCase
): GetCartUseCase {
    return object : GetCartUseCase {
        override suspend fun invoke(): Result<Cart> {
            return when (val market = getCarMarketUseCase().first()) {
                null -> {
                    Result.failure(Exception("Car market is not found"))
                }

                else -> {
                    // The repository's own Result passes through unchanged.
                    cartRepository.getCart(market)
                }
            }
        }
    }
}
