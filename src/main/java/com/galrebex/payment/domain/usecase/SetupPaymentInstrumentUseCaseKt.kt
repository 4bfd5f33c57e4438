/*
 * Extends SetupPaymentUseCase with a factory that returns SetupPaymentInstrumentUseCaseImplLegacy,
 * passing the market text provider and the payment repository as named arguments.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.PaymentRepository
import com.galrebex.paymentcomponent.domain.usecase.SetupPaymentUseCase
import common.textsource.TextFlowProvider

fun SetupPaymentUseCase.Companion.createSetupPaymentInstrumentUseCase(
    getCarMarketUseCase: TextFlowProvider,
    paymentRepository: PaymentRepository
): SetupPaymentUseCase {
    return SetupPaymentInstrumentUseCaseImplLegacy(
        getCarMarketUseCase = getCarMarketUseCase,
        paymentRepository = paymentRepository
    )
}
