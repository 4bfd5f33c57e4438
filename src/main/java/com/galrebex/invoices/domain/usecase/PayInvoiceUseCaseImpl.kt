/*
 * Asks the repository to pay an invoice and routes the outcome to a callback. A repository failure
 * passes its exception to failure, Succeeded calls success, RequiresAction builds Stripe
 * confirmation params for the caller to finish, and Unknown calls failure with null.
 */
package com.galrebex.invoices.domain.usecase

import com.stripe.android.model.ConfirmPaymentIntentParams
import com.galrebex.payment.domain.entity.PaymentStatus
import invoices.PayInvoice
import vehicleservice.VehicleService

class PayInvoiceUseCaseImpl(private val invoiceRepository: VehicleService) :
    PayInvoiceUseCase {
    override suspend fun payInvoice(
        vin: String,
        invoiceId: String,
        success: () -> Unit,
        failure: (Throwable?) -> Unit,
        requiresAction: (ConfirmPaymentIntentParams) -> Unit
    ) {
        invoiceRepository.fetchInvoice(vin, invoiceId).onSuccess { payInvoice ->
            payInvoice.handlePayResult(success, failure, requiresAction)
        }
        .onFailure {
            failure(it)
        }
    }

    private fun PayInvoice.handlePayResult(
        success: () -> Unit,
        failure: (Throwable?) -> Unit,
        requiresAction: (ConfirmPaymentIntentParams) -> Unit
    ) {
        when (paymentStatus) {
            PaymentStatus.Succeeded -> {
                success()
            }
            PaymentStatus.RequiresAction -> {
                // The payment method id and client secret let the caller confirm the intent
                // through Stripe.
                ConfirmPaymentIntentParams.createWithPaymentMethodId(
                    paymentMethodId,
                    clientSecret
                )
                    .also(requiresAction)
            }
            // Null lets callers tell an unknown status apart from a thrown error.
            PaymentStatus.Unknown -> failure(null)
        }
    }
}
