/*
 * Creates a use case that links the current user's subject to the given cart through the customer
 * repository.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.CustomerRepository
import com.galrebex.user.domain.entity.UserNotFoundException
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase

internal fun SetVinUseCase.Companion.createLoadCustomerUseCase(
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    customerRepository: CustomerRepository
): SetVinUseCase = object : SetVinUseCase {
    override suspend fun invoke(cartId: String): Result<Unit> {
        // A failed user lookup is rethrown by getOrThrow, and a null user or subject throws
        // UserNotFoundException. Neither becomes a failure Result.
        val subject = getAuthorizedUserUseCase.getCurrentUser().getOrThrow()?.subject ?: throw UserNotFoundException()
        return customerRepository.linkCustomer(cartId, subject)
    }
}
