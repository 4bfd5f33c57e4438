/*
 * Loads payment instruments for the car's current market, reporting the outcome as a Result<Unit>
 * instead of throwing.
 */
package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.repository.MarketPaymentRepository
import common.textsource.TextFlowProvider
import kotlinx.coroutines.flow.first

internal class LoadPaymentInstrumentsUseCaseImpl(
    private val getCarMarketUseCase: TextFlowProvider,
    private val paymentInstrumentRepository: MarketPaymentRepository
) : LoadPaymentInstrumentsUseCase {

    override suspend operator fun invoke(): Result<Unit> = runCatching {
        val marketId = getCarMarketUseCase().first()
        // A null market throws IllegalStateException("no car market"), and an empty flow makes
        // first() throw; runCatching turns both into a failed Result.
        checkNotNull(marketId) { "no car market" }
        paymentInstrumentRepository.loadPaymentInstruments(marketId)
    }
}
