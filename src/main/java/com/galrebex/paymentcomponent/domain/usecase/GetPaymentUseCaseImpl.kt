/*
 * Implements GetPaymentUseCase by returning the session repository's session flow directly, with
 * no mapping or filtering.
 */
package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.repository.PaymentSessionRepository

internal class GetPaymentUseCaseImpl(
    private val paymentRepository: PaymentSessionRepository
) : GetPaymentUseCase {

    override operator fun invoke() =  paymentRepository.getSessionFlow()

}
