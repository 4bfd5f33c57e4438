/*
 * Builds a RemovePaymentMethodUseCase that forwards the vin and paymentMethodId to
 * PaymentRepository.removePaymentMethod and returns its Result without change.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.PaymentRepository

fun RemovePaymentMethodUseCase.Companion.build(paymentRepository: PaymentRepository): RemovePaymentMethodUseCase {
    return object : RemovePaymentMethodUseCase {
        override suspend operator fun invoke(vin: String, paymentMethodId: String): Result<Unit> {
            return paymentRepository.removePaymentMethod(vin, paymentMethodId)
        }
    }
}
