package com.galrebex.payment.data.api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path
import com.galrebex.payment.data.model.request.UpdateCustomerRequestDto
import com.galrebex.payment.data.model.response.CustomerDto
import retrofit2.Response

/**
 * Customer API
 */
internal interface CustomerApi {

    /**
     * The companion exists for the createCustomerApi extension. getCustomer returns the body
     * directly, so an HTTP error status throws. updateCustomer returns Response<Unit>, which does
     * not throw on an error status, so its caller must check isSuccessful.
     */
    companion object;

    /**
     * Retrieves a customer from the backend service for a specific market and user id.
     * @param market A market code.
     * @param userSubject The unique identifier of the user.
     * @return a nullable [CustomerDto] object containing the customer's information or null if not found.
     */
    @PUT("api/v1/customers/{userSubject}")
    suspend fun getCustomer(
        @Header("X-Market") market: String,
        @Path("userSubject") userSubject: String,
    ): CustomerDto?

    /**
     * Updates a customer in the backend service for a specific market and user id.
     * @param market A market code.
     * @param userSubject The unique identifier of the user.
     * @param updateCustomerRequestDto The [UpdateCustomerRequestDto] object containing the customer's information.
     * @return a [Response] object containing the result of the operation.
     */
    @PATCH("api/v1/customers/{userSubject}")
    suspend fun updateCustomer(
        @Header("X-Market") market: String,
        @Path("userSubject") userSubject: String,
        @Body updateCustomerRequestDto: UpdateCustomerRequestDto,
    ): Response<Unit>

}
