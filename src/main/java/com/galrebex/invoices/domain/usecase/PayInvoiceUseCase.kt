/*
 * Declares a suspending invoice payment that reports through callbacks: success, failure with an
 * optional cause, or Stripe params needing action.
 */
package com.galrebex.invoices.domain.usecase

import com.stripe.android.model.ConfirmPaymentIntentParams

interface PayInvoiceUseCase {
    companion object;

    suspend fun payInvoice(
        vin: String,
        invoiceId: String,
        success: () -> Unit,
        failure: (Throwable?) -> Unit,
        requiresAction: (ConfirmPaymentIntentParams) -> Unit,
    )
}
