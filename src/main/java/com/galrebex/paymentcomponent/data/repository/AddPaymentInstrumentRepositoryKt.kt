/*
 * Extension factory on the flow repository's companion that returns a new
 * AddPaymentInstrumentRepositoryImpl on each call.
 */
package com.galrebex.paymentcomponent.data.repository

import com.galrebex.paymentcomponent.domain.repository.PaymentFlowRepository

fun PaymentFlowRepository.Companion.createAddPaymentInstrumentRepository(): PaymentFlowRepository =
    AddPaymentInstrumentRepositoryImpl()
