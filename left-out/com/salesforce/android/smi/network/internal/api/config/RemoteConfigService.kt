/*
 * Builds the Retrofit implementation of RemoteConfigApi. It adds the inherited logging interceptor
 * and then a retry interceptor to an OkHttp client, and creates a Retrofit instance on the given
 * base URL that parses bodies with Moshi. Properties initialize in declaration order, so
 * httpClient must stay above api.
 */
package com.salesforce.android.smi.network.internal.api.config

import retrofit2.converter.moshi.MoshiConverterFactory
import com.salesforce.android.smi.network.internal.api.AbstractHttpService
import com.salesforce.android.smi.network.internal.api.rest.interceptors.RetryInterceptor
import java.net.URL

/**
 * Represents a remote config service.
 */
internal class RemoteConfigService private constructor(
    baseUrl: URL
) : AbstractHttpService() {

    /** @suppress */
    companion object {
        /**
         * The constructor is private, so this factory is the only way to build the service, and
         * each call constructs a new instance.
         */
        fun create(baseUrl: URL) = RemoteConfigService(baseUrl)
    }

    /** @suppress */
    private val retryInterceptor = RetryInterceptor.create()

    /** @suppress */
    private val httpClient = okHttpClientBuilder
        .addInterceptor(loggingInterceptor)
        .addInterceptor(retryInterceptor)
        .build()

    /** @suppress */
    val api: RemoteConfigApi = retrofitBuilder
        .baseUrl(baseUrl)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .client(httpClient)
        .build()
        .create(RemoteConfigApi::class.java)
}
