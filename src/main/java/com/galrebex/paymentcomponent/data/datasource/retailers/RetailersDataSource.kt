/*
 * Contract for loading retailers by market and language, with failures returned as Result.
 */
package com.galrebex.paymentcomponent.data.datasource.retailers

import app.payment.Retailer

internal interface RetailersDataSource {
    suspend fun fetchRetailers(marketId: String, language: String): Result<List<Retailer>>

    companion object
}
