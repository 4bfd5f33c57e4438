/*
 * Fetches a market's price list and VAT code list from the price API. It maps each item one by one
 * into its domain type and keeps the input order.
 */
package com.galrebex.payment.data.datasource.impl

import com.galrebex.payment.data.api.PriceApi
import app.api.ProductApi
import payment.mapping.PriceMapper
import payment.mapping.VatCodeMapper
import app.payment3.Price
import app.payment3.VatCode

internal class PriceDataSourceImpl(
    private val api: PriceApi,
    private val priceMapper: PriceMapper,
    private val vatCodeMapper: VatCodeMapper,
) : ProductApi {
    /**
     * priceType is passed on as is, null included, so any filtering it implies is left to the API.
     */
    override suspend fun getProducts(
        market: String,
        productId: String,
        priceType: String?,
    ): List<Price> {
        return api.getPrices(
            market,
            productId,
            priceType,
        ).map { priceMapper.toPrice(it) }
    }

    override suspend fun getPriceList(market: String): List<VatCode> {
        val vatCodes = api.getVatCodes(market).map { vatCodeMapper.toVatCode(it) }
        return vatCodes
    }
}
