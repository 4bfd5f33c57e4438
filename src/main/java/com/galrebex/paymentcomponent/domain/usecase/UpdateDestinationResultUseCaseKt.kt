/*
 * Builds an UpdateDestinationResultUseCase whose lambda passes each StandbyState to
 * updateDestinationResult, so the use case and the plain function write the same way.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.flow.state.StandbyState
import com.galrebex.paymentcomponent.domain.repository.PaymentStateStore

fun UpdateDestinationResultUseCase.Companion.createUpdateDestinationResultUseCase(
    paymentDestinationResultRepository: PaymentStateStore
): UpdateDestinationResultUseCase = UpdateDestinationResultUseCase { state ->
    updateDestinationResult(paymentDestinationResultRepository, state)
}

fun updateDestinationResult(
    paymentDestinationResultRepository: PaymentStateStore,
    state: StandbyState
) {
    // The result is stored through setStep on the PaymentStateStore; no other store call is made.
    paymentDestinationResultRepository.setStep(state)
}
