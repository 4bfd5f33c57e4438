/*
 * Loads payment methods for the car market currently reported by GetCarMarketUseCase, returning
 * them or any failure as a Result.
 */
package com.galrebex.payment.domain.usecase

import kotlinx.coroutines.flow.firstOrNull
import market.GetCarMarketUseCase
import repository.PaymentRepository

class LoadPaymentMethodsUseCaseImpl(
    private val paymentRepository: PaymentRepository,
    private val getCarMarketUseCase: GetCarMarketUseCase
) : LoadPaymentMethodsUseCase {

    /**
     * Only the first emitted market is used, and an empty market flow throws.
     */
    override suspend fun invoke() = runCatching {
        paymentRepository.loadPaymentMethods(
            market = getCarMarketUseCase().firstOrNull() ?: error("Market is missing")
        )
    }
}
