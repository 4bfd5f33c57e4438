/*
 * Companion extension factory that returns only the SetAddPaymentStateUseCase interface, keeping
 * the internal implementation class out of callers' reach.
 */
package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.repository.PaymentFlowRepository

fun SetAddPaymentStateUseCase.Companion.createAddPaymentInstrumentUpdateUseCase(
    addPaymentInstrumentRepository: PaymentFlowRepository
): SetAddPaymentStateUseCase = AddPaymentInstrumentUpdateUseCaseImpl(addPaymentInstrumentRepository)
