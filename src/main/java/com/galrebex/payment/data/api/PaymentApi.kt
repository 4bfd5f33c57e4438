package com.galrebex.payment.data.api

import LF.a_2
import LF.b_2
import LF.f_2
import LF.i_2
import LF.o_2
import LF.s_2
import com.galrebex.payment.data.model.request.PaymentRequestDto
import com.galrebex.payment.data.model.response.PaymentDto
import com.galrebex.payment.data.model.response.PaymentMethodsDto
import com.galrebex.payment.data.model.response.PaymentSetupIntentDto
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
    companion object

    /**
     * Retrieves the payment methods for a specific market.
     * @param market A market code.
     * @return a [PaymentMethodsDto] object containing the payment methods.
     */
    @f_2("api/v1/payment-methods")
    suspend fun getPaymentMethods(@i_2("X-Market") market: String): PaymentMethodsDto

    /**
     * Creates a payment setup intent.
     * @param market A market code.
     * @return a [PaymentSetupIntentDto] object.
     */
    @o_2("api/v1/setup-intents")
    suspend fun createSetupIntent(@i_2("X-Market") market: String): PaymentSetupIntentDto

    /**
     * Deletes a payment method.
     * @param market A market code.
     * @param paymentMethodId The unique identifier of the payment method to be deleted.
     * @return a [Response] object containing the result of the operation.
     */
    @b_2("api/v1/payment-methods/{paymentMethodID}")
    suspend fun deletePaymentMethod(
        @i_2("X-Market") market: String,
        @s_2("paymentMethodID") paymentMethodId: String,
    ): Response<Unit>

    /**
     * Creates a payment transaction.
     * @param market A market code.
     * @param paymentRequestDto A [PaymentRequestDto] object containing the payment transaction details.
     * @return a [So.b_2] object containing the result of the operation.
     */
    @o_2("api/v1/payments")
    suspend fun createPayment(
        @i_2("X-Market") market: String,
        @a_2 paymentRequestDto: PaymentRequestDto,
    ): So.b_2<PaymentDto>
}
