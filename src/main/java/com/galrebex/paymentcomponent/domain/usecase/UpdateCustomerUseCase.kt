package com.galrebex.paymentcomponent.domain.usecase

import customer.UpdateCustomerRequest

/**
 * Defines the contract for updating current customer data
 */
interface UpdateCustomerUseCase {
    /**
     * Updates current customer data with [updateCustomerRequest]
     */
    suspend fun updateCustomer(updateCustomerRequest: UpdateCustomerRequest): Result<Unit>

    /**
     * Left empty so factories for this contract can extend it.
     */
    companion object
}
