/*
 * Adapts the cart repository's observed cart to GetCartItemsFlowUseCase. The factory returns an
 * object whose invoke delegates to getCartItemsFlow, which adds nothing to the repository flow.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.CartRepository
import cart.Cart
import kotlinx.coroutines.flow.Flow

internal fun GetCartItemsFlowUseCase.Companion.createGetCartItemsFlowUseCase(
    cartRepository: CartRepository
) = object : GetCartItemsFlowUseCase {
    override fun invoke(): Flow<Cart> = getCartItemsFlow(cartRepository)
}

fun getCartItemsFlow(
    cartRepository: CartRepository
): Flow<Cart> = cartRepository.observeCart()
