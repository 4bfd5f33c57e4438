/*
 * Declares a suspending call that takes a CartBuyerRequest and returns Result<Unit>.
 */
package com.galrebex.payment.domain.usecase

import app.cart.request.CartBuyerRequest

interface CartBuyerUseCase {

    suspend operator fun invoke(cartBuyerRequest: CartBuyerRequest): Result<Unit>

    companion object
}
