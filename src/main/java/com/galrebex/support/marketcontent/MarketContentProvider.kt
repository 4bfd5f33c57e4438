/*
 * Maps a country code and a list of locales to one market entry, then puts that entry's id into
 * URL templates. getMarketList fetches a country's entries once and keeps them in memory.
 * getMarket builds on that list, getMarketId builds on getMarket, and both URL getters build on
 * getMarketId. Every public call returns a Result, so network and lookup errors come back as
 * failures instead of being thrown.
 */
package com.galrebex.support.marketcontent

import java.util.Locale

class MarketContentProvider(
    private val privacyPolicyUrlTemplate: String,
    private val informationNoticeUrlTemplate: String,
    private val marketContentApi: MarketContentApi
) {

    /**
     * A country is stored only after a fetch succeeds, so after a failed fetch the next call tries
     * the network again.
     */
    private val marketsByCountry: MutableMap<String, List<MarketContentResponse>> =
        mutableMapOf()

    suspend fun getInformationNoticeUrl(
        countryCode: String
    ): Result<String> {
        return getMarketId(countryCode).map {
            // Every "[locale]" in the template becomes the market id, so "…/[locale]/notice" with
            // id "de-DE" gives "…/de-DE/notice".
            informationNoticeUrlTemplate.replace(LOCALE_TEMPLATE_STRING, it)
        }
    }

    suspend fun getMarket(
        countryCode: String,
        localeList: List<Locale> = listOf(Locale.getDefault())
    ): Result<MarketContentResponse> {
        return runCatching {
            val marketList: List<MarketContentResponse> =
                getMarketList(countryCode).getOrThrow()
            // If no language matches and no entry is marked preferred, first throws
            // NoSuchElementException, and runCatching returns it as a failure. An empty list fails
            // the same way.
            val marketResponse: MarketContentResponse =
                findMarketForLocale(marketList, localeList) ?: marketList.first { market ->
                    market.preferred
                }
            marketResponse
        }
    }

    suspend fun getMarketId(
        countryCode: String,
        localeList: List<Locale> = listOf(Locale.getDefault())
    ): Result<String> {
        return runCatching {
            val market: MarketContentResponse = getMarket(countryCode, localeList).getOrThrow()
            market.id
        }
    }

    suspend fun getMarketList(countryCode: String): Result<List<MarketContentResponse>> {
        return runCatching {
            marketsByCountry[countryCode] ?: marketContentApi.getMarketsByCountry(countryCode)
                .also { response ->
                    marketsByCountry[countryCode] = response
                }
        }
    }

    suspend fun getPrivacyPolicyUrl(
        countryCode: String
    ): Result<String> {
        return getMarketId(countryCode).map {
            privacyPolicyUrlTemplate.replace(LOCALE_TEMPLATE_STRING, it)
        }
    }

    fun findMarketForLocale(
        marketList: List<MarketContentResponse>,
        localeList: List<Locale>
    ): MarketContentResponse? {
        for (locale in localeList) {
            for (marketItem in marketList) {
                // Locale order counts before list order: with locales [fr, en] and markets [en,
                // fr], the fr market is returned.
                if (locale.language == marketItem.languageCode) {
                    return marketItem
                }
            }
        }
        return null
    }

    companion object {
        private const val LOCALE_TEMPLATE_STRING = "[locale]"
    }

}
