/*
 * Suspend call that takes a CartBuyerRequest and reports success or failure as Result<Unit>.
 */
package com.galrebex.payment.domain.usecase

import app.cart.request.CartBuyerRequest

interface ConstantsHolder {
    suspend operator fun invoke(cartBuyerRequest: CartBuyerRequest): Result<Unit>

    companion object
}
