/*
 * Companion factory that lets outside callers reach the internal FindPaymentInstrumentUseCaseImpl
 * as GetPaymentInstrumentUseCase over the given repository.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.PaymentRepository
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentUseCase

fun GetPaymentInstrumentUseCase.Companion.createPaymentInstrumentFinder(
    paymentRepository: PaymentRepository
): GetPaymentInstrumentUseCase =
    FindPaymentInstrumentUseCaseImpl(paymentRepository = paymentRepository)
