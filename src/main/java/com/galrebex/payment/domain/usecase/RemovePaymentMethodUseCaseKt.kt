/*
 * Extends RemovePaymentInstrumentUseCase from the paymentcomponent package with a factory that
 * returns RemovePaymentMethodUseCaseImpl built on the payment repository and the market text
 * provider.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.PaymentRepository
import com.galrebex.paymentcomponent.domain.usecase.RemovePaymentInstrumentUseCase
import common.textsource.TextFlowProvider

fun RemovePaymentInstrumentUseCase.Companion.createRemovePaymentMethodUseCase(
    paymentRepository: PaymentRepository,
    getCarMarketUseCase: TextFlowProvider
): RemovePaymentInstrumentUseCase {
    return RemovePaymentMethodUseCaseImpl(
        paymentRepository = paymentRepository,
        getCarMarketUseCase = getCarMarketUseCase
    )
}
