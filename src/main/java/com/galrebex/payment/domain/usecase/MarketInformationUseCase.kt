package com.galrebex.payment.domain.usecase

import model.MarketInformation
import org.koin.core.scope.Scope
import repository.ProductConfigurationRepository

fun Scope.productConfigurationRepository(): ProductConfigurationRepository {
    return get()
}

/**
 * The repository is resolved from this scope once, when the function reference is created.
 */
fun Scope.getMarketInformation(): suspend (String, String) -> Result<MarketInformation> =
    productConfigurationRepository()::getMarketInformation
