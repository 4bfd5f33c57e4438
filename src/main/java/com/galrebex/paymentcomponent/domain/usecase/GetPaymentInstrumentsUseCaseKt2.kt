/*
 * Companion factory that wires the given repository into the internal implementation and returns
 * only the GetPaymentInstrumentsUseCase2 interface.
 */
package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.repository.PaymentFlowRepository

fun GetPaymentInstrumentsUseCase2.Companion.createGetPaymentInstrumentsUseCase(
    addPaymentInstrumentRepository: PaymentFlowRepository
): GetPaymentInstrumentsUseCase2 = GetPaymentInstrumentsUseCaseImpl(addPaymentInstrumentRepository)
