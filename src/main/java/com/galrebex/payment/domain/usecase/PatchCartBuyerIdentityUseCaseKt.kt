package com.galrebex.payment.domain.usecase

import app.commerce.CartRepository
import cart.CartBuyerRequest
import common.textsource.TextFlowProvider
import kotlinx.coroutines.flow.firstOrNull

internal fun ConstantsHolder.Defaults.patchCartBuyerIdentityUseCase(
  getCarMarketUseCase: TextFlowProvider,
  cartRepository: CartRepository
): ConstantsHolder {
  return object : ConstantsHolder {
    override suspend fun build(cartBuyerRequest: CartBuyerRequest): Result<Unit> {
      // Only the first market emitted is used. An empty flow or a null market fails without
      // touching the cart.
      return getCarMarketUseCase()
        .firstOrNull()
        ?.let { cartRepository.setBuyerDetails(it, cartBuyerRequest) }
        ?: Result.failure(Exception("Market is null"))
    }
  }
}
