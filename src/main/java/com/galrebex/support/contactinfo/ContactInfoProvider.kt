package com.galrebex.support.contactinfo

import com.galrebex.support.marketcontent.MarketContentApi

/**
 * Fetches and optionally caches contact information.
 *
 * @property contactInfoApi contact info api
 * @property marketContentApi market content api
 */
class ContactInfoProvider internal constructor(
    private val contactInfoApi: ContactInfoApi,
    private val marketContentApi: MarketContentApi,
) {
    /**
     * Unbounded caches kept for the provider's lifetime; failed fetches are never stored, so later
     * calls retry.
     */
    private val contactInfoByMarket = HashMap<String, ContactInfoResponse>()
    private val chatInfoByKey = HashMap<String, ChatInfoResponse>()

    /**
     * Fetch chat info for the specified market.
     *
     * @param environment environment
     * @param marketId market code
     * @param userType user type
     *
     */
    suspend fun getChatInfo(environment: String, marketId: String, userType: String): Result<ChatInfoResponse> =
        runCatching {
            val lowercaseMarketId = marketId.lowercase()
            // For example "SE", "prod", "private" gives the key "se-prod-private".
            val key = "$lowercaseMarketId-$environment-$userType"
            chatInfoByKey[key] ?: contactInfoApi
                .fetchChatInfo(environment, lowercaseMarketId, userType).also { chatInfo ->
                    chatInfoByKey[key] = chatInfo
                }
        }


    /**
     * Fetch contact info for the specified market.
     *
     * @param marketId market code
     */
    suspend fun getContactInfo(marketId: String): Result<ContactInfoResponse> = runCatching {
        val lowercaseMarketId = marketId.lowercase()
        contactInfoByMarket[lowercaseMarketId] ?: contactInfoApi
            .fetchContactInfo(lowercaseMarketId).also { contactInfo ->
                contactInfoByMarket[lowercaseMarketId] = contactInfo
            }
    }

    /**
     * Fetch contact info using the country code.
     *
     * @param countryCode country code
     */
    suspend fun getContactInfoByCountry(countryCode: String): Result<ContactInfoResponse> =
        runCatching {
            // first() throws when no entry is preferred, including on an empty list; runCatching
            // turns that into a failure.
            val preferredMarket =
                marketContentApi.getMarketsByCountry(countryCode).first { content -> content.preferred }
            // getOrThrow rethrows the inner failure so it surfaces as this call's failure rather
            // than a nested Result.
            getContactInfo(preferredMarket.marketId).getOrThrow()
        }
}
