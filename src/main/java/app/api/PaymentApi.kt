package app.api

import app.payment.PaymentInstruments
import app.payment3.Payment
import app.payment.request.PaymentRequest

internal interface PaymentApi {
    /** Create payment for provided market. */
    suspend fun createPayment(
        market: String,
        paymentRequest: PaymentRequest
    ): Result<Payment>

    /**
     * Returns no Result, unlike createPayment, so a failure can reach the caller only as a thrown
     * exception.
     */
    suspend fun deletePaymentMethod(
        market: String,
        paymentMethodId: String
    )

    /** Get payment token for provided market. */
    suspend fun getPaymentToken(market: String): String

    /**
     * Gets payment methods for the client
     */
    suspend fun getPaymentMethods(
        market: String
    ): PaymentInstruments

    companion object
}
