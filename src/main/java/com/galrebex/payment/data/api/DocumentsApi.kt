package com.galrebex.payment.data.api

import network.ApiResult
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import com.galrebex.payment.data.model.response.DocumentsDto
import com.galrebex.payment.data.model.response.MarketInformationDto

/**
 * Documents API
 */
internal interface DocumentsApi {

    /**
     * The companion exists for the createDocumentsApi extension. These paths start with "/", so
     * they resolve from the host root and drop any path segment of the base URL, unlike the
     * relative paths in the other APIs.
     */
    companion object;

    /**
     * Retrieves the documents collection.
     * @param product The backend name of the product for which it is required to retrieve the consents.
     * @param languageCode The language code.
     * @param market A market code.
     * @return an [ApiResult] object containing the documents collection.
     */
    @GET("/api/v1/documents/consents")
    suspend fun getConsents(
        @Query("product") product: String,
        @Query("language") languageCode: String,
        @Header("X-Market") market: String
    ): ApiResult<DocumentsDto>

    /**
     * Retrieves the market information.
     * @param languageCode The language code.
     * @param market A market code.
     * @return an [ApiResult] object containing the market information.
     */
    @GET("/api/v1/configurations/market-information")
    suspend fun getMarketInformation(
        @Query("language") languageCode: String,
        @Header("X-Market") market: String
    ): ApiResult<MarketInformationDto>
}
