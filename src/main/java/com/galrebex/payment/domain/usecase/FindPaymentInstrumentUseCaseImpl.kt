/*
 * Looks up a payment instrument by its id string among the repository's current payment methods,
 * and returns the match wrapped in a Result.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.PaymentRepository
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentUseCase
import app.payment.PaymentInstrument

internal class FindPaymentInstrumentUseCaseImpl(
    private val paymentRepository: PaymentRepository,
) : GetPaymentInstrumentUseCase {
    override fun findPaymentInstrument(
        paymentInstrumentId: String
    ): Result<PaymentInstrument> = runCatching {
        // Reads a single snapshot through value rather than collecting. If no id matches, first
        // throws, and runCatching returns that exception as a failure.
        paymentRepository.observePaymentMethods().value.instruments.first {
            it.id.value == paymentInstrumentId
        }
    }
}
