/*
 * Declares an operation exposing the customer as a StateFlow whose value may be null.
 */
package com.galrebex.payment.domain.usecase

import app.payment3.Customer
import kotlinx.coroutines.flow.StateFlow

interface GetCustomerFlowUseCase {

    operator fun invoke(): StateFlow<Customer?>

    companion object;
}
