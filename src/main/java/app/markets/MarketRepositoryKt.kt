package app.markets

import com.google.gson.Gson

/**
 * Top-level helper so callers can do `MarketSource.createMarketRepository(gson)`.
 */
fun MarketSource.Companion.createMarketRepository(gson: Gson): MarketSource =
    LocalMarketRepository(gson)
