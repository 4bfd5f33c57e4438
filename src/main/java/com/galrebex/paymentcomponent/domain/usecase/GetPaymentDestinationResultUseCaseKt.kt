/*
 * Builds a GetPaymentDestinationResultUseCase from a PaymentStateStore as a fun-interface lambda.
 * Each invocation hands back the store's step flow unchanged, so collectors see whatever
 * ErrorState values, including null, the store emits.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.flow.state.ErrorState
import com.galrebex.paymentcomponent.domain.repository.PaymentStateStore
import kotlinx.coroutines.flow.Flow

fun GetPaymentDestinationResultUseCase.Companion.createPaymentDestinationResultUseCase(
    paymentDestinationResultRepository: PaymentStateStore
): GetPaymentDestinationResultUseCase {
    return GetPaymentDestinationResultUseCase {
        getPaymentDestinationResults(paymentDestinationResultRepository)
    }
}

/**
 * The store is captured by the lambda, so every invocation reads the same store.
 */
private fun getPaymentDestinationResults(paymentStateStore: PaymentStateStore): Flow<ErrorState?> {
    return paymentStateStore.getStepFlow()
}
