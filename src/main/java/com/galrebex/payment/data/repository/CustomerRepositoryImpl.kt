/*
 * Resolves a vehicle's market from its VIN through carInformationUseCase, then calls CustomerApi
 * with that market and the user subject. linkCustomer stores the fetched customer in a state flow
 * that observeCustomer exposes, while updateCustomer leaves that state as it was. Any throw,
 * including a failed market lookup, comes back as Result.failure.
 */
package com.galrebex.payment.data.repository

import app.api.CustomerApi
import customer.UpdateCustomerRequest
import app.commerce.CustomerRepository
import app.payment3.Customer
import com.galrebex.car.information.domain.entity.CarInformation
import kotlinx.coroutines.flow.MutableStateFlow

internal class CustomerRepositoryImpl(private val carInformationUseCase: suspend (String) -> Result<CarInformation>,
    private val customerDataSource: CustomerApi,) : CustomerRepository {

    /**
     * Holds a default Customer() until linkCustomer first succeeds, so early observers see that
     * value.
     */
    private val customerState = MutableStateFlow(Customer())

    override suspend fun linkCustomer(vin: String, userSubject: String): Result<Unit> {
        return try {
            val marketResult = getMarket(vin)

            val customer = customerDataSource.getCustomer(marketResult, userSubject)

            // Set only after both the market lookup and the fetch succeed, so a failure keeps the
            // previous customer.
            customerState.value = customer
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override suspend fun updateCustomer(vin: String, userSubject: String, updateCustomerRequest: UpdateCustomerRequest): Result<Unit> {
        return try {
            val marketResult = getMarket(vin)
            customerDataSource.updateCustomer(marketResult, userSubject, updateCustomerRequest)
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }

    }

    override fun observeCustomer(): MutableStateFlow<Customer> {
        return customerState
    }

    private suspend fun getMarket(vin: String): String {
        // getOrThrow turns a failed car-information Result into an exception, which each caller's
        // catch turns back into Result.failure.
        return carInformationUseCase(vin).getOrThrow().market
    }

}
