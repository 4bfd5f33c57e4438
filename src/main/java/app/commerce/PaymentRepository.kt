/*
 * Declares market-scoped payment calls for clearing, submitting, removing a method and reading the
 * status as a String, each returning Result, plus a StateFlow holding the current
 * PaymentInstruments.
 */
package app.commerce

import app.payment.PaymentInstruments
import app.payment.request.PaymentRequest
import app.payment3.Payment
import kotlinx.coroutines.flow.StateFlow

public interface PaymentRepository {
   public suspend fun clearPayments(market: String): Result<Unit>

   public suspend fun submitPayment(market: String, request: PaymentRequest): Result<Payment>

   public fun observePaymentMethods(): StateFlow<PaymentInstruments>

   public suspend fun removePaymentMethod(market: String, paymentMethodId: String): Result<Unit>

   public suspend fun getPaymentStatus(market: String): Result<String>

   public companion object
}
