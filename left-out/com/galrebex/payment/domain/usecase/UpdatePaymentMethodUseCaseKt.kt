/*
 * Builds an UpdatePaymentMethodUseCase whose invoke hands the vin, payment method id and request
 * directly to the repository and returns its Result unchanged.
 */
package com.galrebex.payment.domain.usecase

import paymentmodel.PaymentMethodRequest
import app.commerce.PaymentRepository

internal fun UpdatePaymentMethodUseCase.UpdatePaymentMethodUseCaseBuilder.build(
    paymentRepository: PaymentRepository
): UpdatePaymentMethodUseCase = object : UpdatePaymentMethodUseCase {
    override suspend fun invoke(
        vin: String,
        paymentMethodId: String,
        request: PaymentMethodRequest
    ): Result<Unit> = paymentRepository.updatePaymentMethod(vin, paymentMethodId, request)
}
