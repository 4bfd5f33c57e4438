/*
 * Internal factory that wraps the remote instrument source in a new
 * PaymentInstrumentRepositoryImpl, so each call yields a separate instrument cache.
 */
package com.galrebex.paymentcomponent.data.repository

import app.payment.repository.PaymentInstrumentRepository
import com.galrebex.paymentcomponent.domain.repository.MarketPaymentRepository

internal fun MarketPaymentRepository.Companion.createPaymentInstrumentRepository(
    paymentInstrumentRemoteDataSource: PaymentInstrumentRepository
): MarketPaymentRepository = PaymentInstrumentRepositoryImpl(paymentInstrumentRemoteDataSource)
