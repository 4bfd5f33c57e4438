package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.repository.MarketPaymentRepository

/**
 * An implementation of [GetPaymentInstrumentUseCase] which utilises [MarketPaymentRepository] to retrieve market payment instruments
 *
 * @property paymentInstrumentRepository repository fetching mentioned data
 */
internal class GetPaymentInstrumentUseCaseImpl(
    private val paymentInstrumentRepository: MarketPaymentRepository,
) : GetPaymentInstrumentUseCase {

    override fun findPaymentInstrument(
        paymentInstrumentId: String,
    ) = runCatching {
        // Reads only the current snapshot and does not wait, so instruments not yet loaded report
        // not found.
        paymentInstrumentRepository.instrumentFlow.value
            .instruments
            .firstOrNull {
                // Exact string match. With duplicate ids the first one wins.
                it.id.value == paymentInstrumentId
            }
            ?: error("Not found")
    }
}
