/*
 * Companion factory that wraps the given payment repository in the implementation and returns it
 * as the interface.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.PaymentRepository

fun CanAddPaymentInstrumentUseCase.Companion.createCanAddPaymentInstrumentUseCase(
    paymentRepository: PaymentRepository
): CanAddPaymentInstrumentUseCase = CanAddPaymentInstrumentUseCaseImpl(paymentRepository)
