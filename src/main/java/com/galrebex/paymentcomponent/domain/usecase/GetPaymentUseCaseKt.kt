/*
 * Factory extension on the companion that hides the internal GetPaymentUseCaseImpl behind the
 * public GetPaymentUseCase type.
 */
package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.repository.PaymentSessionRepository

fun GetPaymentUseCase.Companion.createPaymentUseCase(
    paymentRepository: PaymentSessionRepository
): GetPaymentUseCase = GetPaymentUseCaseImpl(
    paymentRepository = paymentRepository
)
