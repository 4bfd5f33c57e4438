/*
 * Returns a PaymentUseCaseImpl built from the payment repository and the market text provider,
 * exposed only as the PaymentUseCase interface.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.PaymentRepository
import common.textsource.TextFlowProvider

fun PaymentUseCase.Companion.createPaymentUseCase(
    paymentRepository: PaymentRepository,
    getCarMarketUseCase: TextFlowProvider
): PaymentUseCase {
    return PaymentUseCaseImpl(
        paymentRepository = paymentRepository,
        getCarMarketUseCase = getCarMarketUseCase
    )
}
