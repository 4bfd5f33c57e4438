/*
 * Companion factory that passes a text flow provider and a market payment repository into
 * RemovePaymentInstrumentUseCaseImpl and returns it typed as the interface.
 */
package com.galrebex.paymentcomponent.domain.usecase

import common.textsource.TextFlowProvider
import com.galrebex.paymentcomponent.domain.repository.MarketPaymentRepository

fun RemovePaymentInstrumentUseCase.Companion.newRemovePaymentInstrumentUseCase(
    getCarMarketUseCase: TextFlowProvider,
    paymentInstrumentRepository: MarketPaymentRepository,
): RemovePaymentInstrumentUseCase {
    return RemovePaymentInstrumentUseCaseImpl(
        getCarMarketUseCase = getCarMarketUseCase,
        paymentInstrumentRepository = paymentInstrumentRepository,
    )
}
