/*
 * Answers true only when the given id belongs to the single valid payment instrument and the
 * invoice counts report an upcoming invoice. The invoice count is fetched only after the
 * instrument check passes.
 */
package com.galrebex.invoices.domain.usecase

import app.payment.PaymentInstrument
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentsUseCase
import com.galrebex.paymentcomponent.domain.usecase.IsPaymentInstrumentValidUseCase
import kotlinx.coroutines.flow.first

class ShowPendingInvoiceWarningUseCaseImpl(
    private val getInvoicesCountUseCase: GetInvoicesCountUseCase,
    private val getValidPaymentInstrumentsUseCase: GetPaymentInstrumentsUseCase
) : IsPaymentInstrumentValidUseCase {
    /**
     * A failed count fetch or a null upcoming count is treated as zero, so no warning.
     */
    private suspend fun hasPendingInvoice() =
        (getInvoicesCountUseCase().getOrNull()?.upcomingInvoice ?: 0) > 0

    /**
     * With instruments [A] and id A this is true; with [A, B] it is false whatever the id.
     */
    private fun validPaymentInstrumentsSingleValid(
        paymentInstrumentId: String,
        validPaymentInstruments: List<PaymentInstrument>
    ) =
        validPaymentInstruments.size == 1 &&
            validPaymentInstruments.single().id.value == paymentInstrumentId

    private suspend fun validPaymentInstrumentsSingleValidWithPendingInvoice(
        paymentInstrumentId: String,
        validPaymentInstruments: List<PaymentInstrument>
    ) =
        validPaymentInstrumentsSingleValid(paymentInstrumentId, validPaymentInstruments) &&
            hasPendingInvoice()

    /**
     * An instrument fetch failure becomes a failed Result; otherwise the explicit return yields
     * success.
     */
    override suspend fun invoke(paymentInstrumentId: String): Result<Boolean> = runCatching {
        val validPaymentInstruments = getValidPaymentInstrumentsUseCase().first()
        return Result.success(
            validPaymentInstrumentsSingleValidWithPendingInvoice(
                paymentInstrumentId,
                validPaymentInstruments.instruments
            )
        )
    }
}
