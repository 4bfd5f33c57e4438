/*
 * Contract for fetching a list of retailers for a market id and language.
 */
package com.galrebex.paymentcomponent.domain.repository

import app.payment.Retailer

interface MarketRepository {
    suspend fun fetchMarkets(marketId: String, language: String): Result<List<Retailer>>

    companion object
}
