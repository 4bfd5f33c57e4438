package com.galrebex.paymentcomponent.domain.usecase

import common.textsource.TextFlowProvider
import com.galrebex.paymentcomponent.domain.repository.MarketPaymentRepository

/**
 * Creates a new instance of [SetupPaymentUseCase]
 */
fun SetupPaymentUseCase.Companion.createSetupPaymentInstrumentUseCase(
    getCarMarketUseCase: TextFlowProvider,
    paymentInstrumentRepository: MarketPaymentRepository,
): SetupPaymentUseCase = SetupPaymentInstrumentUseCaseImpl(
    getCarMarketUseCase = getCarMarketUseCase,
    paymentInstrumentRepository = paymentInstrumentRepository,
)
