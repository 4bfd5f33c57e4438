/*
 * Resolves a market and a language, then asks the market repository for that market's retailers.
 * An explicit argument always takes precedence over its fallback, and a missing market
 * short-circuits to a failed Result without touching the repository.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.payment.Retailer
import com.galrebex.paymentcomponent.domain.repository.MarketRepository
import common.textsource.TextFlowProvider
import java.util.Locale
import kotlinx.coroutines.flow.firstOrNull

internal class GetRetailersUseCaseImpl(
    private val retailersRepository: MarketRepository,
    private val getCarMarketUseCase: TextFlowProvider
) : GetRetailersUseCase {

    override suspend operator fun invoke(
        marketId: String?,
        language: String?
    ): Result<List<Retailer>> {

        // firstOrNull yields null if the provider's flow completes empty or emits null first;
        // either case ends in the failure below.
        val carMarketId = marketId ?: getCarMarketUseCase().firstOrNull()
        // For example, with no language given and an English default locale, this becomes "en".
        val languageCode = language ?: Locale.getDefault().language

        // The repository's Result is returned as-is, so its failures pass straight through.
        return carMarketId?.let {
            retailersRepository.fetchMarkets(it, languageCode)
        } ?:   Result.failure(Exception("No market given."))

    }
}
