/*
 * Declares an operation that returns a Flow of the cart; the companion hosts factories.
 */
package com.galrebex.payment.domain.usecase

import cart.Cart
import kotlinx.coroutines.flow.Flow

interface GetCartItemsFlowUseCase {
    operator fun invoke(): Flow<Cart>

    companion object
}
