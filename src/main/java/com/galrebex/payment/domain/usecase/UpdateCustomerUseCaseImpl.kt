/*
 * Builds an UpdateCustomerUseCase that updates the customer for the selected VIN and the current
 * user's subject. It reads the VIN before the user, then passes both with the request to the
 * repository and returns the repository's Result.
 */
package com.galrebex.payment.domain.usecase

import app.session.VinFlowSupplier
import app.commerce.CustomerRepository
import com.galrebex.paymentcomponent.domain.usecase.UpdateCustomerUseCase
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import com.galrebex.user.domain.entity.UserNotFoundException
import customer.UpdateCustomerRequest

internal fun UpdateCustomerUseCase.Companion.createUpdateCustomerUseCase(
    getSelectedVin: VinFlowSupplier,
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    customerRepository: CustomerRepository
): UpdateCustomerUseCase =
    object : UpdateCustomerUseCase {
        override suspend fun updateCustomer(updateCustomerRequest: UpdateCustomerRequest): Result<Unit> =
            run {
                // Takes the current VIN value once. A null VIN throws IllegalStateException, which
                // run does not catch, so the caller gets a throw rather than a failed Result.
                val vin =
                    getSelectedVin().value ?: error("Vin is missing")
                val user = getAuthorizedUserUseCase.getCurrentUser().getOrThrow()
                // A failed user lookup has already been rethrown by getOrThrow. A null user or a
                // null subject throws UserNotFoundException.
                val subject = user?.subject ?: throw UserNotFoundException()
                customerRepository.updateCustomer(
                    vin = vin.value,
                    userSubject = subject,
                    updateCustomerRequest
                )
            }
    }
