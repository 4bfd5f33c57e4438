/*
 * Sends a payment request through the payment use case and routes the returned invoice by its
 * status: an immediate success, a Stripe confirmation step, or a failure. The caller sees every
 * returned invoice through onPaymentAttempt before its status is acted on. When confirmation is
 * needed, pay does not report the outcome; it arrives later, when the host passes its activity
 * result to handlePaymentResult, which uses the same StripePaymentProvider.
 */
package com.galrebex.payment.ui.purchase

import invoice.InvoiceResult
import order.OrderRequest
import android.content.Intent
import com.galrebex.payment.domain.entity.PaymentStatus
import com.galrebex.payment.domain.usecase.NotesTextHelper

class PaymentLegacyUseCaseImpl(
    private val stripePaymentProvider: StripePaymentProvider,
    private val payUseCase: NotesTextHelper
) : PaymentLegacyUseCase {
    override suspend fun pay(
        paymentRequest: OrderRequest,
        success: () -> Unit,
        failure: (Throwable?) -> Unit,
        onPaymentAttempt: (InvoiceResult) -> Unit
    ) {
        // Errors from the use case reach failure with their exception, and no invoice is reported
        // or handled in that case.
        payUseCase(paymentRequest).onSuccess { payment ->
            onPaymentAttempt(payment)

            val paymentMethodId = paymentRequest.paymentMethodId

            // A failed status carries no exception, so the failure callback gets null
            handlePaymentStatus(payment, paymentMethodId, success) {
                failure.invoke(null)
            }
        }.onFailure { exception ->
            failure.invoke(exception)
        }
    }

    override suspend fun handlePaymentResult(
        requestCode: Int,
        data: Intent?,
        success: () -> Unit,
        failure: (Throwable) -> Unit
    ) {
        // Delegates wholly to the provider, which first fetches the Stripe client before reading
        // the result.
        stripePaymentProvider.paymentResult(requestCode, data, success, failure)
    }

    private suspend fun handlePaymentStatus(
        payment: InvoiceResult,
        paymentMethodId: String,
        success: () -> Unit,
        failure: () -> Unit
    ) {
        when (PaymentStatus.fromValue(payment.status)) {
            PaymentStatus.Succeeded -> {
                success.invoke()
            }

            // This branch never calls success. Its outcome comes back later through
            // handlePaymentResult, and failure fires here only if the Stripe client cannot be
            // obtained.
            PaymentStatus.RequiresAction -> {
                confirmPayment(
                    payment.clientSecret, paymentMethodId, failure
                )
            }

            PaymentStatus.Unknown -> {
                failure.invoke()
            }
        }
    }

    private suspend fun confirmPayment(
        clientSecret: String, paymentMethodId: String, failure: () -> Unit
    ) {
        stripePaymentProvider.confirmPayment(
            clientSecret,
            paymentMethodId,
            failure
        )
    }
}
