/*
 * Creates a MarketContentProvider whose API calls go through a Retrofit-generated
 * MarketContentApi, so the given Retrofit instance sets the base URL and response decoding.
 */
package com.galrebex.support.marketcontent

import retrofit2.Retrofit

fun createMarketContentProvider(
    retrofit: Retrofit,
    privacyPolicyUrlTemplate: String,
    informationNoticeUrlTemplate: String
): MarketContentProvider {
    val marketContentApi: MarketContentApi = retrofit.create(
        MarketContentApi::class.java
    )
    return MarketContentProvider(
        privacyPolicyUrlTemplate = privacyPolicyUrlTemplate,
        informationNoticeUrlTemplate = informationNoticeUrlTemplate,
        marketContentApi = marketContentApi
    )
}
