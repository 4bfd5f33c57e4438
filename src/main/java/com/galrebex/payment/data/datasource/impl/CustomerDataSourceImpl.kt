/*
 * Adapts the customer API to the customer data-source interface. Reads map the nullable API
 * response into a Customer. Updates go the other way, mapping the domain request to a DTO before
 * sending it. Both calls take the same market and user subject pair.
 */
package com.galrebex.payment.data.datasource.impl

import com.galrebex.payment.data.api.CustomerApi
import customer.UpdateCustomerRequest
import app.api.CustomerApi as CustomerDataSource
import payment.mapping.CustomerMapper
import app.payment3.Customer
import app.payment.mapping.UpdateCustomerRequestMapper

internal class CustomerDataSourceImpl(
    private val api: CustomerApi,
    private val customerMapper: CustomerMapper,
    private val updateCustomerRequestDtoMapper: UpdateCustomerRequestMapper,
) : CustomerDataSource {

    override suspend fun getCustomer(market: String, userSubject: String): Customer {
        // The API answers null for a user with no customer record yet: that reads as an empty customer.
        return api.getCustomer(
            market = market,
            userSubject = userSubject,
        )?.let(customerMapper::mapCustomer) ?: Customer()
    }

    override suspend fun updateCustomer(market: String, userSubject: String, updateCustomerRequest: UpdateCustomerRequest) {
        // The mapping runs before the network call, so if the mapper throws, the update is never
        // sent.
        val updateCustomerRequestDto = updateCustomerRequestDtoMapper.mapUpdateCustomer(updateCustomerRequest)

        api.updateCustomer(
            market = market,
            userSubject = userSubject,
            updateCustomerRequestDto = updateCustomerRequestDto,
        )
    }
}
