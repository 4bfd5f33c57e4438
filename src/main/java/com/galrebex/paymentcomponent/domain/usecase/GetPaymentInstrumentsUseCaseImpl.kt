/*
 * Reads the add-payment flow's state as a Flow of CompletionState, taken straight from the
 * PaymentFlowRepository with no mapping or filtering.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.flow.state.CompletionState
import com.galrebex.paymentcomponent.domain.repository.PaymentFlowRepository
import kotlinx.coroutines.flow.Flow

internal class GetPaymentInstrumentsUseCaseImpl(
    private val addPaymentInstrumentRepository: PaymentFlowRepository
) : GetPaymentInstrumentsUseCase2 {
    override fun invoke(): Flow<CompletionState> = addPaymentInstrumentRepository.getStateFlow()
}
