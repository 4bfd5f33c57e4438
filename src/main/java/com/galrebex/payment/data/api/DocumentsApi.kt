package com.galrebex.payment.data.api

import LF.f_2
import LF.i_2
import LF.t_2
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
    companion object

    /**
     * Retrieves the documents collection.
     * @param product The backend name of the product for which it is required to retrieve the consents.
     * @param languageCode The language code.
     * @param market A market code.
     * @return a [So.b_2] object containing the documents collection.
     */
    @f_2("/api/v1/documents/consents")
    suspend fun getConsents(
        @t_2("product") product: String,
        @t_2("language") languageCode: String,
        @i_2("X-Market") market: String
    ): So.b_2<DocumentsDto>

    /**
     * Retrieves the market information.
     * @param languageCode The language code.
     * @param market A market code.
     * @return a [So.b_2] object containing the market information.
     */
    @f_2("/api/v1/configurations/market-information")
    suspend fun getMarketInformation(
        @t_2("language") languageCode: String,
        @i_2("X-Market") market: String
    ): So.b_2<MarketInformationDto>
}
