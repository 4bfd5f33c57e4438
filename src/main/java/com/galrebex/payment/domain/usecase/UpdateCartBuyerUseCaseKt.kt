/*
 * Builds a cart buyer use case that reads the first emitted market and passes it with the request
 * to the repository to set billing details.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.CartRepository
import app.cart.request.CartBuyerRequest
import common.textsource.TextFlowProvider
import kotlinx.coroutines.flow.firstOrNull

internal fun CartBuyerUseCase.Companion.updateCartBuyerUseCase(
  getCarMarketUseCase: TextFlowProvider,
  cartRepository: CartRepository
): CartBuyerUseCase {
  return object : CartBuyerUseCase {
    override suspend fun invoke(cartBuyerRequest: CartBuyerRequest): Result<Unit> {
      // With no market, the repository is skipped and a failure with the message "Market is null"
      // is returned.
      return getCarMarketUseCase()
        .firstOrNull()
        ?.let { cartRepository.setBillingDetails(it, cartBuyerRequest) }
        ?: Result.failure(Exception("Market is null"))
    }
  }
}
