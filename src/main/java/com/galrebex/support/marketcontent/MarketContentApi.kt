/*
 * Declares the Retrofit endpoint that fetches every market entry for one country code.
 */
package com.galrebex.support.marketcontent

import retrofit2.http.GET
import retrofit2.http.Path

interface MarketContentApi {
    @GET("v1/markets/by-country/{countryCode}")
    suspend fun getMarketsByCountry(
        @Path("countryCode") countryCode: String
    ): List<MarketContentResponse>
}
