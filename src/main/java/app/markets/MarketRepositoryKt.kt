package app.markets

import app.markets3.MarketSource
import com.google.gson.Gson

/**
 * Top-level helper so callers can do `MarketSource.createMarketRepository(gson)`.
 */
internal fun MarketSource.Companion.createMarketRepository(gson: Gson): MarketSource =
    LocalMarketRepository(gson)
