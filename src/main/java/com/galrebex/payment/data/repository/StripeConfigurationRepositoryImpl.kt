/*
 * Fetches a market's publishable key from MarketConfigApi. The market string is passed through
 * unchanged, and any thrown error becomes a failed Result.
 */
package com.galrebex.payment.data.repository

import app.api.MarketConfigApi
import app.commerce.MarketRepository
import app.payment3.PublishableKey

internal class StripeConfigurationRepositoryImpl(
    private val stripeConfigurationDataSource: MarketConfigApi,
) : MarketRepository {

    override suspend fun getMarketConfig(market: String): Result<PublishableKey> = runCatching {
        stripeConfigurationDataSource.getMarketConfig(market)
    }
}
