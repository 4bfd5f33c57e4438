package com.galrebex.paymentcomponent.data.repository

import remote.PaymentSessionRemoteDataSource
import com.galrebex.paymentcomponent.domain.repository.PaymentSessionRepository

/**
 * Each call gives a new repository whose session state starts out empty.
 */
fun PaymentSessionRepository.Companion.createPaymentRepository(
    paymentRemoteDataSource: PaymentSessionRemoteDataSource
): PaymentSessionRepository = PaymentRepositoryImpl(paymentRemoteDataSource)
