/*
 * Hands each SetupState unchanged to the PaymentFlowRepository it was built with, as one
 * repository write.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.flow.state.SetupState
import com.galrebex.paymentcomponent.domain.repository.PaymentFlowRepository

internal class AddPaymentInstrumentUpdateUseCaseImpl(
    private val addPaymentInstrumentRepository: PaymentFlowRepository        // 1. Inject repository
) : SetAddPaymentStateUseCase {
    override fun setAddPaymentState(                    // 2. Override abstract fun of interface
        state: SetupState
    ) = addPaymentInstrumentRepository.setState(state)
}
