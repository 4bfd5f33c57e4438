package app.api

import app.payment3.Document2
import app.payment3.MarketInformation

/**
 * Market comes last in these calls, unlike the other APIs; named arguments keep the strings from
 * being swapped.
 */
internal interface LocalizationApi {
    /** Get translations for provided product, language and market. */
    suspend fun getTranslations(
        product: String,
        languageCode: String,
        market: String
    ): List<Document2>

    /** Get settings for provided language and market. */
    suspend fun getMarketSettings(
        languageCode: String,
        market: String
    ): MarketInformation

    companion object
}
