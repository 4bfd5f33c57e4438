/*
 * Suspending source that loads the list of market DTOs.
 */
package app.markets3

import com.galrebex.markets.data.model.MarketDto

internal interface MarketSource {
    suspend fun fetchMarkets(): List<MarketDto>
    companion object {
    }
}
