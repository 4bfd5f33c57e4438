/*
 * Provides two factories for GetPaymentInstrumentsUseCase, both built on the repository's observed
 * payment-methods flow. One passes each emission through as is. The other rewrites each emission
 * so it keeps only instruments whose expiry date is current or future.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.PaymentRepository
import app.payment.PaymentInstruments
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import time.isCurrentOrFuture

fun GetPaymentInstrumentsUseCase.Companion.createPaymentInstrumentsUseCase(
    paymentRepository: PaymentRepository
): GetPaymentInstrumentsUseCase {
    return GetPaymentInstrumentsUseCase { getPaymentInstruments(paymentRepository) }
}

internal fun getPaymentInstruments(paymentRepository: PaymentRepository): Flow<PaymentInstruments> =
    paymentRepository.observePaymentMethods()

fun GetPaymentInstrumentsUseCase.Companion.buildValidInstrumentsV1(
    paymentRepository: PaymentRepository
): GetPaymentInstrumentsUseCase = GetPaymentInstrumentsUseCase { getValidPaymentInstruments(paymentRepository) }

internal fun getValidPaymentInstruments(paymentRepository: PaymentRepository): Flow<PaymentInstruments> {
    return paymentRepository.observePaymentMethods()
        .map { paymentInstruments ->
            paymentInstruments.copy(
                instruments = paymentInstruments.instruments.filter { it.expiryDate.isCurrentOrFuture }
            )
        }
}
