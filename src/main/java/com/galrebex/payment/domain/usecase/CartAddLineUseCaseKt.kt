/*
 * Builds an AddCartLineUseCase that suspends until the provider emits its first market value and
 * then adds the requested line to that market's cart.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.CartRepository
import cart.CartAddLineRequest
import common.textsource.TextFlowProvider
import kotlinx.coroutines.flow.first

fun AddCartLineUseCase.Companion.createCartAddLineUseCase(
    getCarMarketUseCase: TextFlowProvider,
    cartRepository: CartRepository
): AddCartLineUseCase =
    object : AddCartLineUseCase {
        // When that first value is null, the repository is never called and a failed Result with
        // "Market is null" is returned.
        override suspend fun addCartLine(request: CartAddLineRequest) =
            getCarMarketUseCase.invoke().first()?.let { market ->
                cartRepository.addLine(market, request)
            } ?: Result.failure(Exception("Market is null"))
    }
