/*
 * Wraps a MarketConfigApi in StripeConfigurationRepositoryImpl and returns it typed as
 * MarketRepository, callable only inside this module.
 */
package com.galrebex.payment.data.repository

import app.api.MarketConfigApi
import app.commerce.MarketRepository

internal fun MarketRepository.Companion.createStripeConfigurationRepository(
    stripeConfigurationDataSource: MarketConfigApi,
): MarketRepository {
    return StripeConfigurationRepositoryImpl(stripeConfigurationDataSource)
}
