/*
 * Companion factory that passes a text flow provider and a market payment repository into
 * LoadPaymentInstrumentsUseCaseImpl and returns it typed as the interface.
 */
package com.galrebex.paymentcomponent.domain.usecase

import common.textsource.TextFlowProvider
import com.galrebex.paymentcomponent.domain.repository.MarketPaymentRepository

fun LoadPaymentInstrumentsUseCase.Companion.newLoadPaymentInstrumentsUseCase(
    getCarMarketUseCase: TextFlowProvider,
    paymentInstrumentRepository: MarketPaymentRepository,
): LoadPaymentInstrumentsUseCase {
    return LoadPaymentInstrumentsUseCaseImpl(
        getCarMarketUseCase = getCarMarketUseCase,
        paymentInstrumentRepository = paymentInstrumentRepository,
    )
}
