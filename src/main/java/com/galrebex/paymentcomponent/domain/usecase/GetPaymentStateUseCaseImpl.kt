/*
 * Returns the PayRepository's getPayStateFlow as is; UpdatePaymentStateUseCaseImpl writes
 * ProcessState values through setPayState on the same repository type.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.flow.state.ProcessState
import com.galrebex.paymentcomponent.domain.repository.PayRepository
import kotlinx.coroutines.flow.Flow

internal class GetPaymentStateUseCaseImpl(
    private val payRepository: PayRepository
) : GetPaymentStateUseCase {
    override fun invoke(): Flow<ProcessState> =
        payRepository.getPayStateFlow()
}
