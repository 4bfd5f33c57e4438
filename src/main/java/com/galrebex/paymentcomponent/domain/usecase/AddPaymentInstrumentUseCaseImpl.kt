package com.galrebex.paymentcomponent.domain.usecase

import app.flow.state.SetupState
import com.galrebex.paymentcomponent.domain.repository.PaymentFlowRepository
import kotlinx.coroutines.flow.Flow

class AddPaymentInstrumentUseCaseImpl(
    private val addPaymentInstrumentRepository: PaymentFlowRepository,
) : AddPaymentInstrumentUseCase {
    /**
     * Returns the repository's flow of every setup state unchanged; each call asks the repository again.
     */
    override operator fun invoke(): Flow<SetupState?> = addPaymentInstrumentRepository.getEventFlow()
}
