/*
 * Turns the repository's stream of payment methods into a Boolean stream, emitting true whenever
 * that emission's isMaxLimit flag is false.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.PaymentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class CanAddPaymentInstrumentUseCaseImpl(
    private val paymentRepository: PaymentRepository
) : CanAddPaymentInstrumentUseCase {

    override fun invoke(): Flow<Boolean> {
        return paymentRepository.observePaymentMethods().map { !it.isMaxLimit }
    }

}
