/*
 * Payment contract reporting through callbacks: success, failure with an optional cause, a Payment
 * per attempt, and Stripe ConfirmPaymentIntentParams when action is required.
 */
package com.galrebex.payment.domain.usecase

import app.payment3.Payment
import com.stripe.android.model.ConfirmPaymentIntentParams
import app.payment.request.PaymentRequest

interface PaymentUseCase {
    companion object;
    suspend fun pay(
        paymentRequest: PaymentRequest,
        success: () -> Unit,
        failure: (Throwable?) -> Unit,
        onPaymentAttempt: (payment: Payment) -> Unit,
        requiresAction: (paymentParams: ConfirmPaymentIntentParams) -> Unit,
    )
}
