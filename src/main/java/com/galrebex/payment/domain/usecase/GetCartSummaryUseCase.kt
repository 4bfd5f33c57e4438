/*
 * Declares a suspending fetch of the cart checkout, wrapped in Result.
 */
package com.galrebex.payment.domain.usecase

import cart.CartCheckout

interface GetCartSummaryUseCase {
    suspend operator fun invoke(): Result<CartCheckout>

    companion object
}
