/*
 * Declares the Retrofit call that fetches the feature list from a caller-supplied URL.
 */
package com.galrebex.vocmosdk.configuration.featurediscovery.http

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

internal interface FeatureDiscoveryApi {

    @GET
    suspend fun getFeatures(@Url path: String): Response<List<FeatureEntity>>
}
