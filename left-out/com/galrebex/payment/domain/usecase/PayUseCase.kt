/*
 * Builds a PayUseCase that sends the vin and PaymentRequest to PaymentRepository.pay and returns
 * the repository's Result untouched, whether it holds the PaymentResult or a failure.
 */
package com.galrebex.payment.domain.usecase

import entity.PaymentResult
import app.payment.request.PaymentRequest
import app.commerce.PaymentRepository

fun PayUseCase.Companion.build(paymentRepository: PaymentRepository): PayUseCase {
    return object : PayUseCase {
        override suspend operator fun invoke(vin: String, paymentRequest: PaymentRequest): Result<PaymentResult> {
            return paymentRepository.pay(vin, paymentRequest)
        }
    }
}
