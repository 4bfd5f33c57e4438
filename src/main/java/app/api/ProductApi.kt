package app.api

import app.payment3.Price
import app.payment3.VatCode

internal interface ProductApi {
    /** Get list of prices for provided market, productId and priceType. */
    suspend fun getProducts(
        market: String,
        productId: String,
        priceType: String?
    ): List<Price>

    /** Get list of price list prices for provided market */
    suspend fun getPriceList(market: String): List<VatCode>

    /**
     * Empty companion lets extension factories be declared on ProductApi.Companion.
     */
    companion object
}
