/*
 * Internal factory that wraps the remote session source in a new PaymentRepositoryImpl, so each
 * instance keeps its own PSP settings and session id.
 */
package com.galrebex.paymentcomponent.data.repository

import app.payment.repository.PaymentSessionRepository as PaymentSessionRemoteDataSource
import com.galrebex.paymentcomponent.domain.repository.PaymentSessionRepository

internal fun PaymentSessionRepository.Companion.createPaymentRepository(
    paymentRemoteDataSource: PaymentSessionRemoteDataSource
): PaymentSessionRepository = PaymentRepositoryImpl(paymentRemoteDataSource)
