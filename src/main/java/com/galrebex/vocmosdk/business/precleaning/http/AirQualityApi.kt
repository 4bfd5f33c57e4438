/*
 * Declares a Retrofit GET call whose full target URL is given per call, returning the raw response
 * body unparsed.
 */
package com.galrebex.vocmosdk.business.precleaning.http

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Url

interface AirQualityApi {

    @GET
    @Headers("Content-Type: application/json")
    suspend fun sendAirQualityIndexRequest(
        @Url url: String,
    ): Response<ResponseBody>
}
