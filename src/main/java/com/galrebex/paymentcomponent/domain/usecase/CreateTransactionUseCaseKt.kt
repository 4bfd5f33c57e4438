/*
 * Companion factory that passes a text flow provider and a session repository into
 * CreateTransactionUseCaseImpl and returns it typed as the interface.
 */
package com.galrebex.paymentcomponent.domain.usecase

import common.textsource.TextFlowProvider
import com.galrebex.paymentcomponent.domain.repository.PaymentSessionRepository

fun CreateTransactionUseCase.Companion.newCreateTransactionUseCase(
    getCarMarketUseCase: TextFlowProvider,
    paymentRepository: PaymentSessionRepository,
): CreateTransactionUseCase {
    return CreateTransactionUseCaseImpl(
        getCarMarketUseCase = getCarMarketUseCase,
        paymentRepository = paymentRepository,
    )
}
