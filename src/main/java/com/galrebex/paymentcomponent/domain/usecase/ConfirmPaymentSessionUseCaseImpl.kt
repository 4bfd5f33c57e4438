/*
 * Closes a payment session by passing its id to the session repository; nothing is caught here, so
 * a failure in closeSession propagates to the caller.
 */
package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.repository.PaymentSessionRepository

class ConfirmPaymentSessionUseCaseImpl(
    private val paymentRepository: PaymentSessionRepository,
) : ConfirmPaymentSessionUseCase {

    override suspend fun invoke(
        paymentSessionId: String,
    ) {
        paymentRepository.closeSession(paymentSessionId)
    }
}
