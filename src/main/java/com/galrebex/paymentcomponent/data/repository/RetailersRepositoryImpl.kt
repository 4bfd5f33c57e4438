/*
 * Market repository that hands retailer lookups straight to the data source, passing market id and
 * language through untouched and returning its Result unchanged, with no caching.
 */
package com.galrebex.paymentcomponent.data.repository

import app.payment.Retailer
import com.galrebex.paymentcomponent.data.datasource.retailers.RetailersDataSource
import com.galrebex.paymentcomponent.domain.repository.MarketRepository

internal class RetailersRepositoryImpl(
    private val retailersDataSource: RetailersDataSource
) : MarketRepository {

    override suspend fun fetchMarkets(marketId: String, language: String): Result<List<Retailer>> =
        retailersDataSource.fetchRetailers(marketId, language)
}
