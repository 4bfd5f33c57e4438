/*
 * Creates a use case that fetches a cart by id and returns the repository's LegalDisclaimers
 * Result unchanged, without catching anything.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.CartRepository
import cart.LegalDisclaimers

internal fun GetProductDetailsUseCase.Companion.createLegalDisclaimersUseCase(
    cartRepository: CartRepository
): GetProductDetailsUseCase = object : GetProductDetailsUseCase {
    override suspend fun invoke(cartId: String): Result<LegalDisclaimers> {
        return cartRepository.getCart(cartId)
    }
}
