package com.galrebex.payment.data.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import com.galrebex.payment.data.model.request.PaymentRequestDto
import com.galrebex.payment.data.model.response.PaymentDto
import com.galrebex.payment.data.model.response.PaymentMethodsDto
import com.galrebex.payment.data.model.response.PaymentSetupIntentDto
import network.ApiResult
import retrofit2.Response

/**
 * Payment API
 */
internal interface PaymentApi {

    /**
     * The companion exists for the createPaymentApi extension. getPaymentMethods and
     * createSetupIntent return the body type, so an HTTP error status is thrown as an exception.
     * deletePaymentMethod returns Response<Unit> and reports an error status only through that
     * response, which the caller has to check.
     */
    companion object;

    /**
     * Retrieves the payment methods for a specific market.
     * @param market A market code.
     * @return a [PaymentMethodsDto] object containing the payment methods.
     */
    @GET("api/v1/payment-methods")
    suspend fun getPaymentMethods(@Header("X-Market") market: String): PaymentMethodsDto

    /**
     * Creates a payment setup intent.
     * @param market A market code.
     * @return a [PaymentSetupIntentDto] object.
     */
    @POST("api/v1/setup-intents")
    suspend fun createSetupIntent(@Header("X-Market") market: String): PaymentSetupIntentDto

    /**
     * Deletes a payment method.
     * @param market A market code.
     * @param paymentMethodId The unique identifier of the payment method to be deleted.
     * @return a [Response] object containing the result of the operation.
     */
    @DELETE("api/v1/payment-methods/{paymentMethodID}")
    suspend fun deletePaymentMethod(
        @Header("X-Market") market: String,
        @Path("paymentMethodID") paymentMethodId: String,
    ): Response<Unit>

    /**
     * Creates a payment transaction.
     * @param market A market code.
     * @param paymentRequestDto A [PaymentRequestDto] object containing the payment transaction details.
     * @return an [ApiResult] object containing the result of the operation.
     */
    @POST("api/v1/payments")
    suspend fun createPayment(
        @Header("X-Market") market: String,
        @Body paymentRequestDto: PaymentRequestDto,
    ): ApiResult<PaymentDto>
}
