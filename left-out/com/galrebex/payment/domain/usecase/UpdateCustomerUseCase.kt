/*
 * Builds an UpdateCustomerUseCase that reads the authorized user's customerId, then applies the
 * CustomerUpdate for the vin through CustomerRepository.
 */
package com.galrebex.payment.domain.usecase

import com.galrebex.user.domain.entity.UserNotFoundException
import com.galrebex.user.domain.usecases.GetAuthorizedUserUseCase
import request.CustomerUpdate
import app.commerce.CustomerRepository

fun UpdateCustomerUseCase.Companion.build(
    getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
    customerRepository: CustomerRepository
): UpdateCustomerUseCase {
    return object : UpdateCustomerUseCase {
        override suspend operator fun invoke(vin: String, customerUpdate: CustomerUpdate): Result<Unit> {
            val authorizedUser = getAuthorizedUserUseCase().getOrThrow()
            // A failed user lookup rethrows through getOrThrow, and a null user or customerId
            // throws UserNotFoundException, so both errors escape invoke instead of coming back as
            // a failed Result.
            val customerId = authorizedUser?.customerId ?: throw UserNotFoundException()
            return customerRepository.updateCustomer(vin, customerId, customerUpdate)
        }
    }
}
