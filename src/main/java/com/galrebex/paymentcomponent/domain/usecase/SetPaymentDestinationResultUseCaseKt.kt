/*
 * Builds the result-state writer as an anonymous object whose method forwards each idle state to a
 * top-level function, and that function calls updateState on the state store.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.flow.state.IdleState
import com.galrebex.paymentcomponent.domain.repository.PaymentStateStore

fun SetPaymentDestinationResultUseCase.Companion.newSetPaymentDestinationResultUseCase(
    paymentDestinationResultRepository: PaymentStateStore,
): SetPaymentDestinationResultUseCase {
    return object : SetPaymentDestinationResultUseCase {
        override fun setPaymentDestinationResult(state: IdleState) =
            storePaymentDestinationResult(paymentDestinationResultRepository, state)
    }
}

fun storePaymentDestinationResult(
    paymentDestinationResultRepository: PaymentStateStore,
    state: IdleState,
) {
    // The write happens synchronously with no return value, so any exception from updateState
    // reaches the caller unchanged.
    paymentDestinationResultRepository.updateState(state)
}
