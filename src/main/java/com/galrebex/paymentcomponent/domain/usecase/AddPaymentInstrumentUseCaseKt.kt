/*
 * Companion factory that wires a payment flow repository into the implementation class and returns
 * it typed as the interface.
 */
package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.repository.PaymentFlowRepository

fun AddPaymentInstrumentUseCase.Companion.newAddPaymentInstrumentUseCase(
    addPaymentInstrumentRepository: PaymentFlowRepository,
): AddPaymentInstrumentUseCase {
    return AddPaymentInstrumentUseCaseImpl(
        addPaymentInstrumentRepository = addPaymentInstrumentRepository,
    )
}
