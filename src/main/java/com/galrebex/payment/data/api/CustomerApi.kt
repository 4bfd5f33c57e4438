package com.galrebex.payment.data.api

import LF.a_2
import LF.i_2
import LF.n_2
import LF.p_2
import LF.s_2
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
    companion object

    /**
     * Retrieves a customer from the backend service for a specific market and user id.
     * @param market A market code.
     * @param userSubject The unique identifier of the user.
     * @return a nullable [CustomerDto] object containing the customer's information or null if not found.
     */
    @p_2("api/v1/customers/{userSubject}")
    suspend fun getCustomer(
        @i_2("X-Market") market: String,
        @s_2("userSubject") userSubject: String,
    ): CustomerDto?

    /**
     * Updates a customer in the backend service for a specific market and user id.
     * @param market A market code.
     * @param userSubject The unique identifier of the user.
     * @param updateCustomerRequestDto The [UpdateCustomerRequestDto] object containing the customer's information.
     * @return a [Response] object containing the result of the operation.
     */
    @n_2("api/v1/customers/{userSubject}")
    suspend fun updateCustomer(
        @i_2("X-Market") market: String,
        @s_2("userSubject") userSubject: String,
        @a_2 updateCustomerRequestDto: UpdateCustomerRequestDto,
    ): Response<Unit>

}
