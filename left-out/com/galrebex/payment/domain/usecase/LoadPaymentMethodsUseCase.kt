/*
 * Builds a LoadPaymentMethodsUseCase that passes the vin straight to
 * PaymentRepository.getPaymentMethods and returns its Result<Unit> with no added handling.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.PaymentRepository

fun LoadPaymentMethodsUseCase.Companion.build(paymentRepository: PaymentRepository): LoadPaymentMethodsUseCase {
    return object : LoadPaymentMethodsUseCase {
        override suspend operator fun invoke(vin: String): Result<Unit> {
            return paymentRepository.getPaymentMethods(vin)
        }
    }
}
