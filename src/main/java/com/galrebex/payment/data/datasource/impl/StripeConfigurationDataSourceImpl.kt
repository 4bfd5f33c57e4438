/*
 * Fetches a market's Stripe configuration and returns only its publishable key, wrapped in
 * PublishableKey. An ApiResult error throws IllegalStateException with the error body's text as
 * the message, so no key is returned.
 */
package com.galrebex.payment.data.datasource.impl

import com.galrebex.payment.data.api.StripeApi
import app.api.MarketConfigApi
import app.payment3.PublishableKey
import network.ApiResult

internal class StripeConfigurationDataSourceImpl(
    private val api: StripeApi,
) : MarketConfigApi {

    override suspend fun getMarketConfig(market: String): PublishableKey {
        return with(api.getStripeConfiguration(market)) {
            when (this) {
                is ApiResult.Success -> PublishableKey(
                    publishableKey = this.body.publishableKey,
                )
                is ApiResult.Error -> {
                    error(body.toString())
                }
            }
        }
    }
}
