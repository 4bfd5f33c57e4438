/*
 * Builds a use case that reads the first market emitted by the injected provider and, when one
 * arrives, passes it with the buyer request to the cart repository to set buyer details.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.CartRepository
import app.cart.request.CartBuyerRequest
import common.textsource.TextFlowProvider
import kotlinx.coroutines.flow.firstOrNull

internal fun ConstantsHolder.Companion.patchCartBuyerIdentityUseCase(
  getCarMarketUseCase: TextFlowProvider,
  cartRepository: CartRepository
): ConstantsHolder {
  return object : ConstantsHolder {
    override suspend fun invoke(cartBuyerRequest: CartBuyerRequest): Result<Unit> {
      // An empty flow or a null first market skips the repository and yields a failure; otherwise
      // the repository's own Result is returned.
      return getCarMarketUseCase()
        .firstOrNull()
        ?.let { cartRepository.setBuyerDetails(it, cartBuyerRequest) }
        ?: Result.failure(Exception("Market is null"))
    }
  }
}
