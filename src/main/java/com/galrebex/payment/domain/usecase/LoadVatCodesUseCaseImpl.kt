package com.galrebex.payment.domain.usecase

import app.commerce.PricingRepository
import common.textsource.TextFlowProvider
import kotlinx.coroutines.flow.first

internal class LoadVatCodesUseCaseImpl(
    private val priceRepository: PricingRepository,
    private val getCarMarketUseCase: TextFlowProvider
) : LoadVatCodesUseCase {
    override suspend fun invoke(): Result<Unit> {
        return runCatching {
            // A null market throws here, so runCatching returns it as a failure carrying
            // IllegalStateException.
            val market = getCarMarketUseCase().first() ?: throw IllegalStateException("market not found")
            // The repository's own result is returned as is; only thrown errors are wrapped.
            return priceRepository.refreshPrices(market = market)
        }
    }
}
