/*
 * Fetches the per-market configuration, returned as a PublishableKey wrapped in Result.
 */
package app.commerce

import app.payment3.PublishableKey

public interface MarketRepository {
   public suspend fun getMarketConfig(market: String): Result<PublishableKey>

   public companion object
}
