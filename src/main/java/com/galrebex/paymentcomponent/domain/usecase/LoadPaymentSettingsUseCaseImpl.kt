/*
 * Activates the car's current market in the payment session repository, wrapping every thrown
 * error in the returned Result.
 */
package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.repository.PaymentSessionRepository
import common.textsource.TextFlowProvider
import kotlinx.coroutines.flow.first

internal class LoadPaymentSettingsUseCaseImpl(
    private val getCarMarketUseCase: TextFlowProvider,
    private val paymentRepository: PaymentSessionRepository
) : LoadPaymentSettingsUseCase {

    override suspend operator fun invoke() = runCatching {
        val marketId = getCarMarketUseCase().first()
        checkNotNull(marketId) { "no car market" }
        // getOrThrow rethrows the repository's failure so runCatching captures it; on success its
        // value becomes this Result's value.
        paymentRepository.activateMarket(marketId).getOrThrow()
    }
}
