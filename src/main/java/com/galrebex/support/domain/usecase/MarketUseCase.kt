/*
 * Gets a MarketContentProvider from the Koin scope and exposes its getMarket call as a suspending
 * function that takes the language code.
 */
package com.galrebex.support.domain.usecase

import com.galrebex.support.marketcontent.MarketContentProvider
import com.galrebex.support.marketcontent.MarketContentResponse
import org.koin.core.scope.Scope

fun Scope.getMarketUseCase(): suspend (String) -> Result<MarketContentResponse> {
    return { languageCode ->
        marketContentProvider().getMarket(languageCode)
    }
}

private fun Scope.marketContentProvider(): MarketContentProvider {
    return get<MarketContentProvider>()
}
