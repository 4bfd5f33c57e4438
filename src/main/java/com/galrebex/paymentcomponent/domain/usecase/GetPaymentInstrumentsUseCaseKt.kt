@file:JvmName("GetPaymentInstrumentsUseCaseKt")

package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.repository.MarketPaymentRepository
import kotlinx.coroutines.flow.map
import time.isCurrentOrFuture

/**
 * Creates an instance of [GetPaymentInstrumentsUseCase]
 *
 * @param paymentInstrumentRepository repository to fetch payment instruments
 */
fun GetPaymentInstrumentsUseCase.Companion.createGetPaymentInstrumentsUseCase(
    paymentInstrumentRepository: MarketPaymentRepository,
): GetPaymentInstrumentsUseCase =
    GetPaymentInstrumentsUseCase { paymentInstrumentRepository.instrumentFlow }

/**
 * Creates an instance of [GetPaymentInstrumentsUseCase]
 *
 * @param paymentInstrumentRepository repository to fetch valid payment instruments
 */
fun GetPaymentInstrumentsUseCase.Companion.buildValidInstrumentsV2(
    paymentInstrumentRepository: MarketPaymentRepository,
): GetPaymentInstrumentsUseCase = GetPaymentInstrumentsUseCase {
    // Filters each emission again, so an instrument disappears once its expiry date passes. copy
    // keeps every other field of PaymentInstruments. The unfiltered factory above still emits
    // expired instruments.
    paymentInstrumentRepository.instrumentFlow
        .map { paymentInstruments ->
            // Filter expired payment instruments
            paymentInstruments.copy(instruments = paymentInstruments.instruments.filter { it.expiryDate.isCurrentOrFuture })
        }
}
