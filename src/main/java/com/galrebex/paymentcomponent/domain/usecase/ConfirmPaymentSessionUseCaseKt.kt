/*
 * Companion factory that builds the session-confirming implementation around the given session
 * repository and returns it as the interface.
 */
package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.repository.PaymentSessionRepository

fun ConfirmPaymentSessionUseCase.Companion.newConfirmPaymentSessionUseCase(
    paymentRepository: PaymentSessionRepository,
): ConfirmPaymentSessionUseCase {
    return ConfirmPaymentSessionUseCaseImpl(
        paymentRepository = paymentRepository,
    )
}
