/*
 * Returns each item's product from the first cart emitted, or an empty list when the cart or its
 * items are null.
 */
package com.galrebex.payment.domain.usecase

import cart.CartProduct
import kotlinx.coroutines.flow.first

class GetCartProductsUseCaseLoadImpl(
    private val getCartUseCase: GetCartUseCase,
) : GetCartProductsUseCase {

    override suspend fun invoke(): List<CartProduct> =
        getCartUseCase.invoke().first()?.items?.map { it.product } ?: emptyList()
}
