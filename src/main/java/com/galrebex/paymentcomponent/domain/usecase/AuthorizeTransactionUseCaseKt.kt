/*
 * Companion factory that passes a text flow provider and a session repository, by name, into
 * AuthorizeTransactionUseCaseImpl and returns it typed as the interface.
 */
package com.galrebex.paymentcomponent.domain.usecase

import common.textsource.TextFlowProvider
import com.galrebex.paymentcomponent.domain.repository.PaymentSessionRepository

fun AuthorizeTransactionUseCase.Companion.newAuthorizeTransactionUseCase(
    getCarMarketUseCase: TextFlowProvider,
    paymentRepository: PaymentSessionRepository,
): AuthorizeTransactionUseCase {
    return AuthorizeTransactionUseCaseImpl(
        getCarMarketUseCase = getCarMarketUseCase,
        paymentRepository = paymentRepository,
    )
}
