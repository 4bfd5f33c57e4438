package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.repository.MarketPaymentRepository

/**
 * Creates a new instance of [GetPaymentInstrumentUseCase]
 *
 * @param paymentInstrumentRepository repository to fetch payment instrument data from
 */
fun GetPaymentInstrumentUseCase.Companion.createFindPaymentInstrumentUseCase(
    paymentInstrumentRepository: MarketPaymentRepository,
): GetPaymentInstrumentUseCase =
    GetPaymentInstrumentUseCaseImpl(
        paymentInstrumentRepository = paymentInstrumentRepository,
    )
