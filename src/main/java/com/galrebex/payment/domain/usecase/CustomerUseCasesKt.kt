/*
 * Exposes the customer repository's observed customer as a StateFlow through
 * GetCustomerFlowUseCase, and its value may be null. The factory's invoke delegates to
 * getCustomerFlow.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.CustomerRepository
import app.payment3.Customer
import kotlinx.coroutines.flow.StateFlow

fun GetCustomerFlowUseCase.Companion.createGetCustomerFlowUseCase(
    customerRepository: CustomerRepository
) = object : GetCustomerFlowUseCase {
    override fun invoke(): StateFlow<Customer?> = getCustomerFlow(customerRepository)
}

fun getCustomerFlow(
    customerRepository: CustomerRepository
): StateFlow<Customer?> = customerRepository.observeCustomer()
