package app.api

import customer.UpdateCustomerRequest
import app.payment3.Customer as Customer2

internal interface CustomerApi {
    /** Get customer for provided market and userSubject. */
    suspend fun getCustomer(
        market: String,
        userSubject: String
    ): Customer2

    /** Update customer for provided market and userSubject **/
    suspend fun updateCustomer(
        market: String,
        userSubject: String,
        updateCustomerRequest: UpdateCustomerRequest
    )

    /**
     * Empty companion object exists so extension factory functions can be declared on
     * CustomerApi.Companion.
     */
    companion object
}
