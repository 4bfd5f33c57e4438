/*
 * Builds an IsPaymentInstrumentValidUseCase from ShowPendingInvoiceWarningUseCaseImpl, combining
 * the invoice-count use case with the payment-instruments use case. The latter is passed under the
 * parameter name getValidPaymentInstrumentsUseCase.
 */
package com.galrebex.invoices.domain.usecase

import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentsUseCase
import com.galrebex.paymentcomponent.domain.usecase.IsPaymentInstrumentValidUseCase

fun IsPaymentInstrumentValidUseCase.Companion.createShowPendingInvoiceWarningUseCase(
    getInvoicesCountUseCase: GetInvoicesCountUseCase,
    getPaymentInstrumentsUseCase: GetPaymentInstrumentsUseCase
): IsPaymentInstrumentValidUseCase {
    return ShowPendingInvoiceWarningUseCaseImpl(
        getInvoicesCountUseCase = getInvoicesCountUseCase,
        getValidPaymentInstrumentsUseCase = getPaymentInstrumentsUseCase
    )
}
