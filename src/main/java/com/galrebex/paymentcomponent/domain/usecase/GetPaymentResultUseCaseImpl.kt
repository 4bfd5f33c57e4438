/*
 * Serves payment results by returning the PayRepository's getPayState flow unchanged, so
 * collection and errors follow that flow's own behaviour.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.flow.state.PaymentResult
import com.galrebex.paymentcomponent.domain.repository.PayRepository
import kotlinx.coroutines.flow.Flow

internal class GetPaymentResultUseCaseImpl(
    private val payRepository: PayRepository
) : GetPaymentResultUseCase {
    override fun invoke(): Flow<PaymentResult> =
        payRepository.getPayState()
}
