/*
 * Builds the result-state reader as an anonymous object whose invoke delegates to a top-level
 * function, and that function returns the state store's event flow unchanged.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.flow.state.ResultState
import com.galrebex.paymentcomponent.domain.repository.PaymentStateStore
import kotlinx.coroutines.flow.Flow

fun GetPaymentDestinationResultUseCase2.Companion.newGetPaymentDestinationResultUseCase(
    paymentDestinationResultRepository: PaymentStateStore,
): GetPaymentDestinationResultUseCase2 {
    return object : GetPaymentDestinationResultUseCase2 {
        /**
         * Each invoke call asks the store again, so callers get whatever flow getEventFlow returns
         * at that moment.
         */
        override operator fun invoke(): Flow<ResultState?> =
            paymentDestinationResultFlow(paymentDestinationResultRepository)
    }
}

fun paymentDestinationResultFlow(
    paymentDestinationResultRepository: PaymentStateStore,
): Flow<ResultState?> {
    return paymentDestinationResultRepository.getEventFlow()
}
