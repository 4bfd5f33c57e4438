/*
 * Hands out the product configuration repository's getProductInfo as a suspend function taking two
 * strings and returning Result<MarketInformation>.
 */
package com.galrebex.payment.domain.usecase

import app.payment3.MarketInformation
import org.koin.core.scope.Scope

/**
 * The repository is looked up once, on this call, and bound into the returned reference.
 */
fun Scope.getMarketInformation(): suspend (String, String) -> Result<MarketInformation> =
    productConfigurationRepository()::getProductInfo
