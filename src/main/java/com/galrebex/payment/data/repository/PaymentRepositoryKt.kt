/*
 * Builds a PaymentRepository by handing the payment API to PaymentRepositoryImpl.
 */
package com.galrebex.payment.data.repository

import app.api.PaymentApi
import app.commerce.PaymentRepository

internal fun PaymentRepository.Companion.create(
    paymentDataSource: PaymentApi
): PaymentRepository =
    PaymentRepositoryImpl(
        paymentDataSource = paymentDataSource
    )
