/*
 * Starts setup of a payment instrument: it reads the first market from the text flow provider,
 * then asks the market repository to set up an instrument for the Psp's tag, returning the outcome
 * or any failure as a Result.
 */
package com.galrebex.paymentcomponent.domain.usecase

import common.textsource.TextFlowProvider
import com.galrebex.paymentcomponent.domain.entity.Psp
import com.galrebex.paymentcomponent.domain.repository.MarketPaymentRepository
import kotlinx.coroutines.flow.first
import app.payment.PaymentInstrumentSetupResult

class SetupPaymentInstrumentUseCaseImpl(
    private val getCarMarketUseCase: TextFlowProvider,
    private val paymentInstrumentRepository: MarketPaymentRepository,
) : SetupPaymentUseCase {
    override suspend fun execute(psp: Psp): Result<PaymentInstrumentSetupResult> = kotlin.runCatching {
        // The guard matches instrument removal: a null first market fails the call with "no car
        // market" before the repository runs.
        val market = getCarMarketUseCase().first() ?: error("no car market")
        // getOrThrow unwraps the repository's Result so that its failure becomes this call's
        // failure instead of a nested Result.
        paymentInstrumentRepository.setupPaymentInstrument(market, psp.tag).getOrThrow()
    }
}
