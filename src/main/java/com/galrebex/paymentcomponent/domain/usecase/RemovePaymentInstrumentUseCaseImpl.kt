/*
 * Deletes a payment instrument under the market read from the text flow provider, returning any
 * failure as a Result instead of throwing it.
 */
package com.galrebex.paymentcomponent.domain.usecase

import common.textsource.TextFlowProvider
import com.galrebex.paymentcomponent.domain.repository.MarketPaymentRepository
import kotlinx.coroutines.flow.first

class RemovePaymentInstrumentUseCaseImpl(
    private val getCarMarketUseCase: TextFlowProvider,
    private val paymentInstrumentRepository: MarketPaymentRepository,
) : RemovePaymentInstrumentUseCase {
    override suspend operator fun invoke(paymentInstrumentId: String): Result<Unit> = kotlin.runCatching {
        // Only the first emission is read; a null value throws IllegalStateException with "no car
        // market", which runCatching turns into a failed Result before the repository is ever
        // called.
        val market = getCarMarketUseCase().first() ?: error("no car market")
        // getOrThrow rethrows a repository failure so that runCatching returns it as this call's
        // failure rather than nesting one Result in another.
        paymentInstrumentRepository.deletePaymentInstrument(market, paymentInstrumentId).getOrThrow()
    }
}
