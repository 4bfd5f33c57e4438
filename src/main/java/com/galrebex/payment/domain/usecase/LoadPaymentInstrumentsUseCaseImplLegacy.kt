/*
 * Clears stored payments for the current market, read once from the text flow provider, and
 * returns the repository's Result.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.PaymentRepository
import com.galrebex.paymentcomponent.domain.usecase.LoadPaymentInstrumentsUseCase
import common.textsource.TextFlowProvider
import kotlinx.coroutines.flow.first

internal class LoadPaymentInstrumentsUseCaseImplLegacy(private val getCarMarketUseCase: TextFlowProvider, private val paymentRepository: PaymentRepository) :
    LoadPaymentInstrumentsUseCase {

    override suspend fun invoke(): Result<Unit> {
        // A null market gives a failure Result rather than an exception, and clearPayments is then
        // never called.
        return getCarMarketUseCase().first()?.let { market ->
            paymentRepository.clearPayments(market)
        } ?: Result.failure(Exception("Market is null"))
    }
}
