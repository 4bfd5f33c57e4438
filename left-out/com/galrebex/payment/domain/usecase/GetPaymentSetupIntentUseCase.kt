/*
 * Builds a GetPaymentSetupIntentUseCase that forwards the vin to
 * PaymentRepository.getPaymentSetupIntent and returns its Result unchanged.
 */
package com.galrebex.payment.domain.usecase

import app.commerce.PaymentRepository

fun GetPaymentSetupIntentUseCase.Companion.build(paymentRepository: PaymentRepository): GetPaymentSetupIntentUseCase {
    return object : GetPaymentSetupIntentUseCase {
        override suspend fun invoke(vin: String): Result<String> =
            paymentRepository.getPaymentSetupIntent(vin)
    }
}
