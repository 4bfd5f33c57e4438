package com.galrebex.paymentcomponent.domain.usecase

import app.flow.state.PaymentResult2
import kotlinx.coroutines.flow.Flow

fun interface GetPaymentResultUseCase {
    /**
     * The operator modifier lets callers write useCase() to get the Flow<PaymentResult2>.
     */
    operator fun invoke(): Flow<PaymentResult2>

    companion object
}
