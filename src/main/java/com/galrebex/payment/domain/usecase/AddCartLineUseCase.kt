/*
 * Declares a suspending operation that adds a cart line, reporting the outcome as Result.
 */
package com.galrebex.payment.domain.usecase

import cart.CartAddLineRequest

interface AddCartLineUseCase {

    suspend fun addCartLine(cartAddLineRequest: CartAddLineRequest): Result<Unit>

    companion object
}
