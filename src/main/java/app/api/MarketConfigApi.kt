package app.api

import app.payment3.PublishableKey

internal interface MarketConfigApi {
    /** Get market config for provided market. */
    suspend fun getMarketConfig(market: String): PublishableKey

    /**
     * Empty companion lets extension factories be declared on MarketConfigApi.Companion.
     */
    companion object
}
