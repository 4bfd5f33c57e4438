package com.galrebex.paymentcomponent.domain.usecase

import app.flow.state.PaymentResult
import kotlinx.coroutines.flow.Flow

fun interface GetPaymentResultUseCase {
    /**
     * The operator modifier lets callers write useCase() to get the Flow<PaymentResult>.
     */
    operator fun invoke(): Flow<PaymentResult>

    companion object
}
