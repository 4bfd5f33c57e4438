/*
 * Writes each ProcessState through PayRepository.setPayState, the repository whose flow
 * GetPaymentStateUseCaseImpl reads.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.flow.state.ProcessState
import com.galrebex.paymentcomponent.domain.repository.PayRepository

internal class UpdatePaymentStateUseCaseImpl(
    private val payRepository: PayRepository
) : UpdatePaymentStateUseCase {
    override fun updateState(state: ProcessState) {
        payRepository.setPayState(state)
    }
}
