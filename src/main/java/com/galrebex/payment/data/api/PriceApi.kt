package com.galrebex.payment.data.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import com.galrebex.payment.data.model.response.PriceDto
import com.galrebex.payment.data.model.response.VatCodeDto

/**
 * Price API
 */
internal interface PriceApi {

    /**
     * The companion exists for the createPriceApi extension. Both calls return lists directly, so
     * an HTTP error status throws instead of producing an empty list.
     */
    companion object;

    /**
     * Retrieve the prices for a product.
     *
     * @param market A market code.
     * @param productId The product id.
     * @param priceType The type of prices to retrieve. All prices are retrieved if not provided.
     * @return a [List] of [PriceDto] objects containing the prices.
     */
    @GET("api/v1/products/{productId}/prices")
    suspend fun getPrices(
        @Header("X-Market") market: String,
        @Path("productId") productId: String,
        @Query("type") priceType: String?
    ): List<PriceDto>

    /**
     * Retrieves the vat codes for a specific market.
     * @param market A market code to filter the vat codes.
     * @return a [List] of [VatCodeDto] object containing the vat codes.
     */
    @GET("api/v1/country-codes")
    suspend fun getVatCodes(
        @Header("X-Market") market: String
    ): List<VatCodeDto>
}
