/*
 * Builds an UpdateSalesPartnerUseCase that reads the first emitted market and hands it, with the
 * cart and code, to the repository, returning the repository's result as is.
 */
@file:JvmName("UpdateSalesPartnerUseCaseKt")

package com.galrebex.payment.domain.usecase

import cart.Cart
import app.commerce.CartRepository
import kotlinx.coroutines.flow.first
import market.GetCarMarketUseCase

internal fun UpdateSalesPartnerUseCase.Builder.build(
    getCarMarketUseCase: GetCarMarketUseCase,
    cartRepository: CartRepository,
) =
    object : UpdateSalesPartnerUseCase {
        override suspend fun invoke(cart: Cart, salesPartnerCode: String): Result<Unit> {
            // A null market ends the call with a failed Result, so the repository is never called
            // without a market.
            val market = getCarMarketUseCase.invoke().first()
                ?: return Result.failure(Exception("Market is null"))
            return cartRepository.updateSalesPartner(market, cart, salesPartnerCode)
        }
    }
