package com.galrebex.payment.data.repository

import app.api.PaymentApi
import commerce.PaymentRepository

/**
 * Wires in the API and returns the implementation typed as PaymentRepository.
 */
fun PaymentRepository.Companion.create(
    paymentDataSource: PaymentApi
): PaymentRepository =
    PaymentRepositoryImpl(
        paymentDataSource = paymentDataSource
    )
