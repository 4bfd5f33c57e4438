package com.galrebex.support.contactinfo

import com.galrebex.support.marketcontent.MarketContentApi
import retrofit2.Retrofit

/**
 * Creates a Contact info provider instance.
 *
 * @param retrofit instance of retrofit
 * @return ContactInfoProvider
 */
fun create(retrofit: Retrofit): ContactInfoProvider =
    retrofit.create(ContactInfoApi::class.java).let { api ->
        val marketContentApi = retrofit.create(MarketContentApi::class.java)
        // Both APIs come from the same Retrofit, sharing its base URL and client.
        ContactInfoProvider(api, marketContentApi)
    }
